/*
 * Keeps the login form state from FormValidatorVM and packs its current email and password into a
 * login request body.
 */
package com.wellarex.nypost.comments.ui.registration.login

import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.comments.ui.registration.FormValidatorVM

class LoginFragmentViewModel : FormValidatorVM() {

    fun getRegisterBody() = LoginRegisterBody(_email.value, _password.value)
}
