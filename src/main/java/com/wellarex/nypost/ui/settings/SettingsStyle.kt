/*
 * Strategy for styling a SettingsActivity, applied once from its onCreate.
 */
package com.wellarex.nypost.ui.settings

interface SettingsStyle {
    fun applyStyle(settingsActivity: SettingsActivity)
}
