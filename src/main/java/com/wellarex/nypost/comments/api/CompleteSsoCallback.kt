/*
 * Bridges a SpotCallback into a suspended coroutine: whichever callback fires resumes the
 * continuation with a Result, holding the response string or a CompleteSSOException.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.result.Result

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import landaZo.common.api.callbacks.SpotCallback
import landaZo.common.api.exceptions.SpotException

class CompleteSsoCallback(
    private val continuation: Continuation<Result<String, CompleteSSOException>>
): SpotCallback<String> {
    override fun onFailure(exception: SpotException) {
        // A message mentioning retrofit is replaced by a fixed login error; a null message stays
        // null.
        val message = if (exception.message?.contains("retrofit") == true) {
            "An error ocurred loggin in "
        } else {
            exception.message
        }
        continuation.resume(Result.error(CompleteSSOException(message)))
    }

    override fun onSuccess(response: String) {
        continuation.resume(Result.success(response))
    }

}
