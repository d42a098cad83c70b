/*
 * Settings action that opens the refer-a-friend web page, passing a string-resource label, a fixed
 * key and a false flag to OpenWebViewActionPreference.
 */
package com.wellarex.nypost.comments.ui.settings

import android.content.Context
import br.com.golmobile.nypost.R
import com.wellarex.nypost.comments.ui.OWUserStatusHelper

/**
 * The URL is read from OWUserStatusHelper once per instance, at construction.
 */
class OpenReferAFriendSettingsActionPreference(context: Context) : OpenWebViewActionPreference(context,
        context.getString(R.string.ow_preference_action_refer_friend),
        OW_REFER_A_FRIEND_KEY,
        OWUserStatusHelper.getReferAFriendUrl(),
        false) {

    companion object {
        private const val OW_REFER_A_FRIEND_KEY = "refer_a_friend"
    }

}
