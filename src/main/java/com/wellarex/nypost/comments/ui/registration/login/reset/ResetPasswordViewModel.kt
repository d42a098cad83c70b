/*
 * Validates the reset form with the inherited email check alone.
 */
package com.wellarex.nypost.comments.ui.registration.login.reset

import com.wellarex.nypost.comments.ui.registration.FormValidatorVM

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ResetPasswordViewModel : FormValidatorVM() {


    /**
     * Re-evaluates isValidEmail on every email emission.
     */
    override fun isSubmitEnabled(): Flow<Boolean> {
        return _email.map {
            isValidEmail()
        }
    }
}
