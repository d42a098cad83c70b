package com.wellarex.nypost.comments.ui.registration.login.delete

import androidx.fragment.app.Fragment
import com.wellarex.nypost.comments.ui.login.LoginRegisterActivity

/**
 * The login flow that opens on the delete-account login, which finishes with RESULT_OK.
 */
class LoginDeleteAccountActivity : LoginRegisterActivity() {

    override fun getInitialFrag(): Fragment = LoginDeleteAccountFragment.newInstance()
}
