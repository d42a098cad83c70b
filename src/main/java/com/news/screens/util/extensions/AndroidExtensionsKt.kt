/*
 * Reads the platform status bar height in pixels, or null when the resource lookup returns 0.
 */
@file:JvmName("AndroidExtensionsKt")

package com.news.screens.util.extensions

import android.content.res.Resources

internal fun Resources.getStatusBarHeightDimension(): Float? {
    val resourceId = getIdentifier("status_bar_height", "dimen", "android")
    return resourceId.takeIf { it > 0 }?.run { getDimension(this) }
}
