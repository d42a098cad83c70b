/*
 * Suspends until the receiver Fuel request completes, returning request, response and deserialized
 * result; failures arrive inside the result.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.awaitResponseResult

suspend fun <T : Any> Request.awaitLoginResponse(deserializable: Deserializable<T>) =
    awaitResponseResult(deserializable)
