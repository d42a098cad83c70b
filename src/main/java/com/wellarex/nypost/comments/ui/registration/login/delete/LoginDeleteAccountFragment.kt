/*
 * Reuses LoginFragment with a fixed heading. A successful login sets RESULT_OK on the hosting
 * activity and finishes it, and the no-account and forgot-password views are hidden.
 */
package com.wellarex.nypost.comments.ui.registration.login.delete

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.wellarex.nypost.comments.ui.registration.login.LoginFragment
import com.wellarex.nypost.utils.visibleOrGone

class LoginDeleteAccountFragment : LoginFragment() {

    companion object {
        fun newInstance() = LoginDeleteAccountFragment()
    }

    override val onLoginSuccess: () -> Unit = {
        val act = requireActivity()
        act.setResult(Activity.RESULT_OK)
        act.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The heading is set before the base view setup runs, and the two views are hidden after
        // it.
        logInTxt.text = "Log In To Your Account"
        super.onViewCreated(view, savedInstanceState)

        dontHaveAccount.visibleOrGone(false)
        forgotPasswordTv.visibleOrGone(false)
    }
}
