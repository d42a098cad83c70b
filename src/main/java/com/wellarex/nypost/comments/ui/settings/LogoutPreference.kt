/*
 * Logout row for the settings screen that gets its service injected from the application component
 * and, on click, calls logout on it in a coroutine.
 */
package com.wellarex.nypost.comments.ui.settings

import android.content.Context

import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.api.BlaizeServiceImpl

import br.com.golmobile.nypost.R

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LogoutPreference(
    context: Context
) : CustomButtonSettingsAction(
    context = context,
    title = context.getString(R.string.ow_preference_action_logout),
    key = PREF_KEY_LOGOUT,
    targetIntent = null,
    layoutId = null
) {

    @Inject
    lateinit var blaizeServiceImpl: BlaizeServiceImpl

    init {
        (context.applicationContext as? NYPostApp)?.run {
            nypnkComponent()?.inject(this@LogoutPreference)
        }
    }

    /**
     * This relies on the injection in init having set blaizeServiceImpl, and GlobalScope ties the
     * call to no screen lifecycle.
     */
    override fun onPreferenceClicked() {
        GlobalScope.launch {
            blaizeServiceImpl.logout()
        }
    }
}
