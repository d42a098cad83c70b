/*
 * Suspends on the receiver Fuel request and yields request, response and deserialized result
 * together, with errors wrapped rather than thrown.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.awaitResponseResult

suspend fun <T : Any> Request.awaitRegisterResponse(deserializable: Deserializable<T>) =
    awaitResponseResult(deserializable)
