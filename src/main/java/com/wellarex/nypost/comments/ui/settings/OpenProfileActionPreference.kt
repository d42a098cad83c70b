/*
 * Web-view row that opens the profile settings URL, read from OWUserStatusHelper when the row is
 * built, with its bottom divider shown.
 */
package com.wellarex.nypost.comments.ui.settings

import android.content.Context

import br.com.golmobile.nypost.R

import com.wellarex.nypost.comments.ui.OWUserStatusHelper

class OpenProfileActionPreference(
    context: Context
) : OpenWebViewActionPreference(
    context = context,
    title = context.getString(R.string.ow_preference_action_profile),
    key = "profile",
    url = OWUserStatusHelper.profileSettingsUrl,
    showCustomBottomDivider = true
)
