/*
 * Reports whether a context is a finishing or destroyed Activity; any other context counts as
 * alive.
 */
package com.news.screens.ui.tools

import android.app.Activity
import android.content.Context

internal val Context.isActivityFinishingOrDestroyed: Boolean
    get() = if (this is Activity) {
        isFinishing || isDestroyed
    } else {
        false
    }
