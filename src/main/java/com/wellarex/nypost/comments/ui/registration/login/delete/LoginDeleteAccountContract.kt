package com.wellarex.nypost.comments.ui.registration.login.delete

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Asks the user to log in again before the account is deleted; the result is the login screen's
 * result code (RESULT_OK once logged in).
 */
class LoginDeleteAccountContract : ActivityResultContract<Unit, Int>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(context, LoginDeleteAccountActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): Int = resultCode
}
