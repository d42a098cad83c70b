/*
 * Declares a final class with no fields or methods and no behavior.
 */
package com.quadator.connatixplayersdk.androidx.work.impl.utils;

public final /* synthetic */ class ForceStopRunnable$$ExternalSyntheticApiModelOutline0 {
}
