/*
 * Newsletter row that opens the newsletter settings URL in the web view, with a title chosen once
 * at construction by whether the user is a valid member.
 */
package com.wellarex.nypost.comments.ui.settings

import android.content.Context

import br.com.golmobile.nypost.R

import com.wellarex.nypost.comments.ui.OWUserStatusHelper

class OpenNewsletterSettingsActionPreference(
    context: Context
) : OpenWebViewActionPreference(
    context = context,
    title = if (OWUserStatusHelper.userStatus.isValidMember) {
        context.getString(R.string.ow_preference_action_newsletter_member)
    } else {
        context.getString(R.string.ow_preference_action_newsletter_not_member)
    },
    key = "newsletters",
    url = OWUserStatusHelper.newsletterSettingsUrl,
    showCustomBottomDivider = true
)
