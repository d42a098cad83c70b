/*
 * Web-view row for the Post Sports Plus newsletter settings URL, which OWPreferenceCategory adds
 * only for valid members, after the general newsletter row.
 */
package com.wellarex.nypost.comments.ui.settings

import android.content.Context

import br.com.golmobile.nypost.R

import com.wellarex.nypost.comments.ui.OWUserStatusHelper

class OpenPostSportsPlusNewsletterActionPreference(
    context: Context
) : OpenWebViewActionPreference(
    context = context,
    title = context.getString(R.string.ow_preference_action_sports_plus_newsletter),
    key = "nyp_newsletters",
    url = OWUserStatusHelper.postSportsPlusNewslettersSettingsUrl,
    showCustomBottomDivider = true
)
