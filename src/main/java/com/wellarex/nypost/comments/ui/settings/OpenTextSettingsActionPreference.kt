/*
 * Web-view row for the text settings URL, which OWPreferenceCategory adds only for valid members,
 * just before the logout row.
 */
package com.wellarex.nypost.comments.ui.settings

import android.content.Context

import br.com.golmobile.nypost.R

import com.wellarex.nypost.comments.ui.OWUserStatusHelper

class OpenTextSettingsActionPreference(
    context: Context
) : OpenWebViewActionPreference(
    context = context,
    title = context.getString(R.string.ow_preference_action_texts),
    key = "texts",
    url = OWUserStatusHelper.textSettingsUrl,
    showCustomBottomDivider = true
)
