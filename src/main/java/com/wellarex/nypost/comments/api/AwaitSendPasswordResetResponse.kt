/*
 * Suspends until the receiver Fuel request finishes, then returns request, response and
 * deserialized result, carrying any failure inside.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.awaitResponseResult

suspend fun <T : Any> Request.awaitSendPasswordResetResponse(deserializable: Deserializable<T>) =
    awaitResponseResult(deserializable)
