/*
 * Offers a profile-named suspending form of Fuel's awaitResponseResult with identical behaviour.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.ResponseResultOf
import com.github.kittinunf.fuel.core.awaitResponseResult

suspend fun <T : Any> Request.awaitUserProfileResult(deserializable: Deserializable<T>): ResponseResultOf<T> {
    // The Result inside the returned triple carries either the parsed value or Fuel's error.
    return awaitResponseResult(deserializable)
}
