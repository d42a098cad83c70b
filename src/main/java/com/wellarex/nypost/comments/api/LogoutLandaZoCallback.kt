/*
 * Adapts a void SDK callback to a coroutine, resuming the stored continuation with a success or
 * error Result.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.result.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import landaZo.common.api.callbacks.SpotVoidCallback
import landaZo.common.api.exceptions.SpotException

class LogoutLandaZoCallback(
    private val continuation: Continuation<Result<String, LogoutException>>
) : SpotVoidCallback {
    override fun onFailure(error: SpotException) {
        continuation.resume(Result.error(LogoutException(error.message)))
    }

    override fun onSuccess() {
        // No payload arrives on success, so the result carries a fixed message string.
        continuation.resume(Result.success("Logout Success"))
    }
}
