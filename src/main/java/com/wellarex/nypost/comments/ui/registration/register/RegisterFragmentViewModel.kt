/*
 * Extends the shared form validator with first and last name state flows, enabling submit only
 * when the inherited checks pass and both names are filled, then packs all four fields into a
 * registration body.
 */
package com.wellarex.nypost.comments.ui.registration.register

import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.comments.ui.registration.FormValidatorVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class RegisterFragmentViewModel : FormValidatorVM()
{
    private val _firstName = MutableStateFlow("")
    private val _lastName = MutableStateFlow("")

    /**
     * The name flows are combined only so the check re-runs whenever either name changes; their
     * emitted values are ignored and the helpers read the current values instead. A name of "  "
     * counts as blank, so submit stays off.
     */
    override fun isSubmitEnabled(): Flow<Boolean> =
        combine(super.isSubmitEnabled(), _firstName, _lastName){ superSubmit, _, _ ->
            superSubmit and isFistNameValid() and isLastNameValid()
        }

    fun setFirstName( firstName: String ) { _firstName.value = firstName }
    fun setLastName( lastName: String ) { _lastName.value = lastName }

    fun isFistNameValid() = _firstName.value.isNotBlank()
    fun isLastNameValid() = _lastName.value.isNotBlank()

    /**
     * Email and password come from the inherited flows.
     */
    fun getRegisterBody() =
        LoginRegisterBody(_firstName.value, _lastName.value, _email.value, _password.value)

}
