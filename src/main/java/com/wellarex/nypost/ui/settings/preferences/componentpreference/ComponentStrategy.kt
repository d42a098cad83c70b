package com.wellarex.nypost.ui.settings.preferences.componentpreference

import android.content.Context

/**
 * How a StartComponentPreference click launches its component; chosen once from XML attributes.
 */
interface ComponentStrategy {

    /**
     * Implement this method according to your needs
     */
    fun startComponent(context: Context)
}
