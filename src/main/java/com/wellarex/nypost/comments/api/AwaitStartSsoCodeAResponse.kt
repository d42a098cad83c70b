/*
 * Awaits the receiver Fuel request in a coroutine, handing back request, response and deserialized
 * result, with failures wrapped.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.awaitResponseResult

suspend fun <T : Any> Request.awaitStartSsoCodeAResponse(deserializable: Deserializable<T>) =
    awaitResponseResult(deserializable)
