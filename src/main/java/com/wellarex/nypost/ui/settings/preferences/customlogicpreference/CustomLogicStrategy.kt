package com.wellarex.nypost.ui.settings.preferences.customlogicpreference

/**
 * Action a CustomLogicPreference runs on click, chosen once at construction.
 */
interface CustomLogicStrategy {

    /**
     * Implement this method according to your needs
     */
    fun run()
}
