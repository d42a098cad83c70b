/*
 * Helpers that match accessibility items to appliers or to a lookup by propertyName.
 */
package com.news.screens.frames

import com.news.screens.models.base.AccessibilityItem

fun List<AccessibilityItem>.bind(appliers: Map<String, (AccessibilityItem) -> Unit>) {
    forEach {
        // Items with no matching applier are skipped.
        appliers[it.propertyName]?.invoke(it)
    }
}

fun List<AccessibilityItem>.getAccessibilityItemBy(propertyName: String) =
    firstOrNull{ it.propertyName == propertyName }
