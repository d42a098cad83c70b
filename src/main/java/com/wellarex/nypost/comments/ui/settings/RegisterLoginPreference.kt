/*
 * Register-or-login row whose login intent is taken from NYPIntentHelper once, at construction.
 */
package com.wellarex.nypost.comments.ui.settings

import android.content.Context

import br.com.golmobile.nypost.R

import com.wellarex.nypost.comments.analytics.From
import com.wellarex.nypost.comments.analytics.OWAnalyticsHelper
import com.wellarex.nypost.ui.router.NYPIntentHelper

class RegisterLoginPreference(
    context: Context,
    intentHelper: NYPIntentHelper
) : CustomButtonSettingsAction(
    context = context,
    title = context.getString(R.string.ow_preference_action_register_login),
    key = "register_login",
    targetIntent = intentHelper.getOWLoginIntent(),
    layoutId = null
) {

    override fun onPreferenceClicked() {
        // This is set before super so that it is already in place when the parent handles the
        // click.
        OWAnalyticsHelper.from = From.Settings
        super.onPreferenceClicked()
    }


}
