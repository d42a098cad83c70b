/*
 * Wraps LoginRegisterActivity's membership login intent so a deep link can open it.
 */
package com.wellarex.nypost.ui.deeplink

import android.content.Context
import android.content.Intent
import com.wellarex.nypost.comments.ui.login.LoginRegisterActivity

class PathMembershipLoginGenerator(private val context: Context) : DeeplinkIntentGenerator {

    override fun generate(): Intent {
        return LoginRegisterActivity.getMembershipLoginIntent(context)
    }
}
