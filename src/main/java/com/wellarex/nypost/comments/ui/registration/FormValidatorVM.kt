/*
 * Holds email and password as state flows and derives form validity from them.
 */
package com.wellarex.nypost.comments.ui.registration

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

open class FormValidatorVM: ViewModel() {
    protected val _email: MutableStateFlow<String> = MutableStateFlow("")
    protected val _password = MutableStateFlow("")

    /**
     * combine re-runs whenever either flow changes but ignores the emitted values and reads the
     * current ones instead; both start empty, so the first emission is false.
     */
    open fun isSubmitEnabled(): Flow<Boolean> = combine(_email, _password) { _, _ ->
        isValidEmail() and isValidPassword()
    }

    /**
     * Each call builds a new LiveData from the flow.
     */
    fun isValidForm(): LiveData<Boolean> = isSubmitEnabled().asLiveData()

    var email: String
    get() = _email.value
    set(value) { _email.value = value }

    fun setPassword(password: String) { _password.value = password }

    fun isValidPassword() = _password.value.isValidPassword()

    fun isValidEmail() = _email.value.isValidEmail()

    private fun String.isValidEmail() = this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

    /**
     * Needs at least 8 characters and one A–Z letter anywhere: abcdefgh fails, abcdefgH passes.
     */
    private fun String.isValidPassword() = this.isNotEmpty() && this.length >= 8 && this.matches("(.*[A-Z].*)".toRegex())
}
