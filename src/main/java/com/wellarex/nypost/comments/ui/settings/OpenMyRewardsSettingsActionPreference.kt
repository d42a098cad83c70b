/*
 * Settings action that opens the my-rewards web page, passing a string-resource label, a fixed key
 * and a true flag to OpenWebViewActionPreference.
 */
package com.wellarex.nypost.comments.ui.settings

import android.content.Context
import br.com.golmobile.nypost.R
import com.wellarex.nypost.comments.ui.OWUserStatusHelper

/**
 * The URL is read from OWUserStatusHelper once per instance, at construction.
 */
class OpenMyRewardsSettingsActionPreference(context: Context) : OpenWebViewActionPreference(context,
        context.getString(R.string.ow_preference_action_my_rewards),
        OW_MY_REWARDS_KEY,
        OWUserStatusHelper.getMyRewardsSettingsUrl(),
        true) {

    companion object {
        private const val OW_MY_REWARDS_KEY = "my_rewards"
    }

}
