/*
 * Exposes account operations (registration, email and social login, password reset, verification
 * resend and membership login) to the UI as LiveData. Each call builds a new liveData block that
 * runs one service request and emits its Result once. Both login paths fetch marketing identifiers
 * after a success and before emitting. Password reset is gated by an attempt checker. Calls
 * without an explicit email use the address from the current user status.
 */
package com.wellarex.nypost.comments.ui.registration

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData

import com.github.kittinunf.result.Result
import com.wellarex.nypost.comments.api.BlaizeNetworkException
import com.wellarex.nypost.comments.api.BlaizeServiceImpl
import com.wellarex.nypost.comments.api.ResendEmailVerificationException
import com.wellarex.nypost.comments.api.TooManyResetAttemptException
import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.comments.api.model.LoginRegisterResult
import com.wellarex.nypost.comments.api.model.MembershipCheckResult
import com.wellarex.nypost.comments.api.model.OWUserStatus
import com.wellarex.nypost.comments.api.resetPass.ResetPassAttemptsChecker
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.marketing.aqfer.AqferClient

class LoginRegisterViewModel(private val blaizeServiceImpl: BlaizeServiceImpl, private val aqferClient: AqferClient) :
    ViewModel() {

    companion object {
        /**
         * Scoped to the activity's ViewModelStore, so fragments of one activity share a single
         * instance; the factory must supply both constructor dependencies.
         */
        fun get(activity: FragmentActivity, factory: ViewModelProvider.Factory): LoginRegisterViewModel {
            return ViewModelProvider(
                activity.viewModelStore,
                factory,
            )[LoginRegisterViewModel::class]
        }
    }

    private fun getOwUserStatus(): OWUserStatus {
        return OWUserStatusHelper.getUserStatus()
    }

    private fun getUserEmail(): String {
        // Falls back to an empty string when the status has no email, and callers pass that on
        // unchanged.
        return getOwUserStatus().emailAddress ?: ""
    }

    /**
     * Each call returns a fresh LiveData whose request starts once it is observed.
     */
    fun startRegister(bodyRegister: LoginRegisterBody): LiveData<Result<LoginRegisterResult, BlaizeNetworkException>> = liveData {
        emit(blaizeServiceImpl.startRegister(bodyRegister))
    }

    fun resendEmailVerification(): LiveData<Result<String, ResendEmailVerificationException>> = liveData {
        emit(blaizeServiceImpl.resendVerificationEmail(getUserEmail()))
    }

    fun startLogIn(body: LoginRegisterBody): LiveData<Result<LoginRegisterResult, BlaizeNetworkException>> = liveData {
        val result = blaizeServiceImpl.startLogin(body)
        // Identifiers are fetched only on success, and that call finishes before emit, so
        // observers see the login result afterwards.
        when(result) {
            is Result.Success -> aqferClient.getIdentifiers()
            is Result.Failure -> { /* no op */ }
        }
        emit(result)
    }

    fun startPasswordReset(email: String? = null): LiveData<Result<String, BlaizeNetworkException>> = liveData {
        // When the checker refuses, a TooManyResetAttemptException failure is emitted and no
        // request is sent.
        if(ResetPassAttemptsChecker.isResendEnabled().not()) {
            emit(Result.error(TooManyResetAttemptException()))
            return@liveData
        }
        // An explicit email takes priority over the stored one.
        emit(blaizeServiceImpl.sendPasswordReset(email ?: getUserEmail()))
    }

    fun startSocialLogin(sessionId: String, trackingId: String, provider: String): LiveData<Result<LoginRegisterResult, BlaizeNetworkException>> = liveData {

        val result = blaizeServiceImpl.startSocialLogin(sessionId, trackingId, provider)
        // Same success-only identifier fetch as startLogIn, done before emitting.
        when(result) {
            is Result.Success -> aqferClient.getIdentifiers()
            is Result.Failure -> { /* no op */ }
        }
        emit(result)
    }

    fun startSocialPartialRegistration(stateKey: String, provider: String): LiveData<Result<LoginRegisterResult, BlaizeNetworkException>> = liveData {
        emit(blaizeServiceImpl.startSocialPartialRegistration(stateKey, provider))
    }

    fun startLogInMember(body: LoginRegisterBody): LiveData<Result<MembershipCheckResult, BlaizeNetworkException>> = liveData {
        emit(blaizeServiceImpl.startLogInMember(body))
    }

}
