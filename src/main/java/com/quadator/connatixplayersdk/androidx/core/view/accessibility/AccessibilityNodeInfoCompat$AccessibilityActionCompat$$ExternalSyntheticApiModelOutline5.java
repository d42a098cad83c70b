/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.quadator.connatixplayersdk.androidx.core.view.accessibility;

public final class AccessibilityNodeInfoCompat$AccessibilityActionCompat$$ExternalSyntheticApiModelOutline5 {
}
