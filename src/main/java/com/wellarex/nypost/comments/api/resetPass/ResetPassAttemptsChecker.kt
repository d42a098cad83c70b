/*
 * Limits password-reset resends within one-hour windows, with state read from Prefs as JSON and
 * written back after every check.
 */
package com.wellarex.nypost.comments.api.resetPass

import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs

object ResetPassAttemptsChecker {
    private const val TIME_THRESHOLD_MILLIS = 3600000
    private const val PREFS_KEY = "ZEPHR_RESET_PASS_HOLDER_KEY"

    /**
     * Read once on first use, so a missing key starts a new window at the current time.
     */
    private val resetPassHolder: ResetPassHolder =
        Prefs.getString(PREFS_KEY, null)?.let {
            Gson().fromJson(it, ResetPassHolder::class.java)
        } ?: ResetPassHolder()

    fun isResendEnabled(): Boolean {
        val canResend = when {
            // When the window expires, it restarts with attempts at 0 and this call passes
            // uncounted, so five more calls pass before false.
            System.currentTimeMillis() >= resetPassHolder.timeStamp + TIME_THRESHOLD_MILLIS -> {
                resetPassHolder.timeStamp = System.currentTimeMillis()
                resetPassHolder.attempts = 0
                true
            }
            resetPassHolder.attempts < 5 -> {
                resetPassHolder
                    .also { it.attempts++ }
                    .let { true }
            }
            else -> false
        }

        Prefs.putString(PREFS_KEY, Gson().toJson(resetPassHolder))

        return canResend
    }
}
