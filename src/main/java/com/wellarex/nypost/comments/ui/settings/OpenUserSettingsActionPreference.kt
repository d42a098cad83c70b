/*
 * Web-view row that opens the display settings URL under the display-settings title, and
 * OWPreferenceCategory adds it second, after the profile row.
 */
package com.wellarex.nypost.comments.ui.settings

import android.content.Context

import br.com.golmobile.nypost.R

import com.wellarex.nypost.comments.ui.OWUserStatusHelper

class OpenUserSettingsActionPreference(
    context: Context
) : OpenWebViewActionPreference(
    context = context,
    title = context.getString(R.string.ow_preference_action_display_settings),
    key = "display_settings",
    url = OWUserStatusHelper.displaySettingsUrl,
    showCustomBottomDivider = true
)
