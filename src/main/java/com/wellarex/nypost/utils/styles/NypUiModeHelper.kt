/*
 * Keeps the reader's UI mode choice in the app's private shared preferences and turns it into an
 * AppCompat night mode. uiMode reads the stored int on every access and defaults to AUTO.
 * forceMode backs up the stored value under a second key, writes the new mode and applies it.
 * backBeforeForce restores the backup and removes it but does not apply it, so
 * setupDarkModeEnabled must be called afterwards for the restored mode to take effect.
 */
package com.wellarex.nypost.utils.styles

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import com.news.screens.util.styles.UiModeHelperImpl
import com.wellarex.nypost.ui.settings.preferences.uimode.UIModeSelectorPreference.UiMode
import com.wellarex.nypost.utils.NYPAppUtils

class NypUiModeHelper(app: Application) : UiModeHelperImpl(app){

    private val sharedPreferences = app.getSharedPreferences(
        NYPAppUtils.sharedPreferencesName,
        Context.MODE_PRIVATE
    )

    /**
     * The value is not cached, so a write by forceMode or backBeforeForce is seen on the next
     * read.
     */
    val uiMode: UiMode
        get() = UiMode.fromInt(
            sharedPreferences.getInt(
                UIMODE_PREFERENCE_KEY,
                UiMode.AUTO.value
            )
        )

    override fun isDarkModeOn(): Boolean {

        if(!isDarkModeEnabled()) {
            return false
        }

        // AUTO defers to the parent's check, while LIGHT and DARK override it.
        return when (uiMode) {
            UiMode.AUTO -> super.isDarkModeOn()
            UiMode.LIGHT -> false
            UiMode.DARK -> true
        }
    }

    fun setupDarkModeEnabled(){
        if (isDarkModeEnabled()) {
            val nightMode = when (uiMode) {
                UiMode.AUTO -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                UiMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                UiMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
            }
            AppCompatDelegate.setDefaultNightMode(nightMode)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    /**
     * Should back to previous value before forced
     *
     */
    fun backBeforeForce() {
       // Falls back to 1 when forceMode never stored a backup.
       val previousValueBeforeForce = sharedPreferences.getInt(MODE_BEFORE_FORCE_KEY, 1)
        sharedPreferences.edit {
            putInt(UIMODE_PREFERENCE_KEY, previousValueBeforeForce)
            remove(MODE_BEFORE_FORCE_KEY)
        }
    }

    /**
     * Should force the UI mode preference to be [mode].The current value will be saved as a backup.
     * @see backBeforeForce
     * @param mode: Mode that should be set
     */
    fun forceMode(mode: UiMode) {
        // Calling forceMode twice before backBeforeForce overwrites the backup with the value that
        // was already forced.
        val currentValue = sharedPreferences.getInt(UIMODE_PREFERENCE_KEY, 1)
       sharedPreferences.edit {
            putInt(MODE_BEFORE_FORCE_KEY, currentValue)
            putInt(UIMODE_PREFERENCE_KEY, mode.value)
        }
        setupDarkModeEnabled()
    }

    private fun isDarkModeEnabled(): Boolean {
        return true
    }
}

private const val UIMODE_PREFERENCE_KEY = "ui_mode"
private const val MODE_BEFORE_FORCE_KEY = "MODE_BEFORE_FORCE_KEY"
