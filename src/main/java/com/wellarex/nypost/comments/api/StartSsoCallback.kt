/*
 * Turns the SDK's SSO-start callback into a continuation resume, so a suspending caller gets the
 * response or a wrapped failure.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.result.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import landaZo.common.api.callbacks.SpotCallback
import landaZo.common.api.exceptions.SpotException
import landaZo.common.api.model.StartSSOResponse

class StartSsoCallback(
    private val continuation: Continuation<Result<StartSSOResponse, StartSSOException>>
) : SpotCallback<StartSSOResponse> {
    override fun onFailure(exception: SpotException) {
        // Only the SDK exception's message is passed into StartSSOException, not the exception
        // itself.
        continuation.resume(Result.error(StartSSOException(exception.message)))
    }

    override fun onSuccess(response: StartSSOResponse) {
        continuation.resume(Result.success(response))
    }
}
