/*
 * Suspends on a Fuel request and returns the request, the raw response and a Result holding either
 * the deserialized body or the error.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.awaitResponseResult

suspend fun <T : Any> awaitUpdateUserProfileResponse(request: Request, deserializable: Deserializable<T>) =
        request
            .awaitResponseResult(deserializable)
