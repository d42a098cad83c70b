package com.quadator.connatixplayersdk.okhttp3.internal.platform;

/**
 * A final class that declares no fields or methods.
 */
public final /* synthetic */ class Android10Platform$$ExternalSyntheticApiModelOutline1 {
}
