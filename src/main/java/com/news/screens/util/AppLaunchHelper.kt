/*
 * Counts app launches and detects version upgrades, keeping both as ints in the given
 * SharedPreferences. appVersionCode calls AppUpdateManager.onAppUpdate only when the version goes
 * up.
 */
package com.news.screens.util

import android.content.SharedPreferences

open class AppLaunchHelper(private val sharedPreferences: SharedPreferences, private val appUpdateManager: AppUpdateManager) {
    companion object {
        private const val LAUNCH_COUNT_KEY = "launchCount"
        private const val LAST_VERSION_CODE_KEY = "LAST_VERSION_CODE_KEY"
    }

    /**
     * Get App Launch Counter
     * @return Integer counter
     */
    open val counter: Int
    get() = sharedPreferences.getInt(LAUNCH_COUNT_KEY, 0)

    /**
     * increment counter and save it to shared preference
     */
    fun increment() {
        val editor = sharedPreferences.edit()
        // increment preference
        editor.putInt(LAUNCH_COUNT_KEY, sharedPreferences.getInt(LAUNCH_COUNT_KEY, 0) + 1)
        editor.apply()
    }

    fun appVersionCode(currentVersion: Int) {
        // A missing stored code reads as 0, so the first call with any positive version runs
        // onAppUpdate. For example, with 5 stored, version 6 runs it but 5 or 4 does not.
        if (currentVersion > sharedPreferences.getInt(LAST_VERSION_CODE_KEY, 0)) {
            appUpdateManager.onAppUpdate()
            val editor = sharedPreferences.edit()
            editor.putInt(LAST_VERSION_CODE_KEY, currentVersion)
            editor.apply()
        }
    }
}
