/*
 * Starts an activity whose class is found at click time from its fully qualified name; if no class
 * has that name, the lookup logs the error and returns null.
 */
package com.wellarex.nypost.ui.settings.preferences.componentpreference

import android.content.Context
import android.content.Intent
import android.os.Bundle
import timber.log.Timber

class ActivityStrategy(
    private val activityName: String
) : ComponentStrategy {

    override fun startComponent(context: Context) {
        context.startActivity(Intent(context, getActivityClass()), Bundle())
    }

    private fun getActivityClass(): Class<*>? {
        return try {
            Class.forName(activityName)
        } catch (e: ClassNotFoundException) {
            Timber.e(e)
            null
        }
    }
}
