/*
 * Builds the login request body from the email and password values held in the FormValidatorVM
 * fields, read at the moment getRegisterBody is called, so it always reflects the form's current
 * input.
 */
package com.wellarex.nypost.comments.ui.registration.login.membership

import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.comments.ui.registration.FormValidatorVM

class SportsPlusLoginFragmentViewModel : FormValidatorVM() {

    // ----------------------------------------------------------
    // region Public Block
    // ----------------------------------------------------------

    fun getRegisterBody() = LoginRegisterBody(_email.value, _password.value)

    // ----------------------------------------------------------
    // endregion Public Block
    // ----------------------------------------------------------

}
