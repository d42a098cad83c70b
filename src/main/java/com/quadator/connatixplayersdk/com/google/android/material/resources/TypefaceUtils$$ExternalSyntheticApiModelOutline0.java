/*
 * A final class with no fields or methods, carrying no behavior.
 */
package com.quadator.connatixplayersdk.com.google.android.material.resources;

public final /* synthetic */ class TypefaceUtils$$ExternalSyntheticApiModelOutline0 {
}
