/*
 * Awaits the receiver Fuel request without blocking, returning its request, response and
 * deserialized result as one triple, failures included.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.awaitResponseResult

suspend fun <T : Any> Request.awaitResendVerificationEmailResponse(deserializable: Deserializable<T>) =
    awaitResponseResult(deserializable)
