/*
 * User manager that overrides userPreferences so that each access returns the default
 * SharedPreferences of the application context.
 */
package com.wellarex.nypost.utils

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.news.screens.paywall.PaywallManager
import com.news.screens.user.BasicUserManager

class NYPBasicUserManager(
    private val app: Application,
    payWallManager: PaywallManager
) : BasicUserManager(app, payWallManager) {

    override val userPreferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(app.applicationContext)
}
