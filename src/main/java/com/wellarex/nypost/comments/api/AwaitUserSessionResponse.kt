/*
 * Suspends on the receiver Fuel request and returns its request, response and deserialized result
 * triple, wrapping errors.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.awaitResponseResult

suspend fun <T : Any> Request.awaitUserSessionResponse(deserializable: Deserializable<T>) =
    awaitResponseResult(deserializable)
