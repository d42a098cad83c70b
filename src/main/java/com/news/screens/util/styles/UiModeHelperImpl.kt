/*
 * Reports dark mode by masking the application's current configuration uiMode with the night mask
 * and comparing the result to UI_MODE_NIGHT_YES.
 */
package com.news.screens.util.styles

import android.app.Application
import android.content.res.Configuration

open class UiModeHelperImpl constructor(private val app: Application) : UiModeHelper {

    override fun isDarkModeOn(): Boolean {
        val nightModeFlags = app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
    }

}
