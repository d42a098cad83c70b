/*
 * Maps a session response's user_id field to userId, and the nested Deserializer lets Fuel build
 * it from a response body through deserializeOrNull, whose null passes straight out.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.wellarex.nypost.utils.deserializeOrNull

data class UserSessionResponse(@SerializedName("user_id") val userId: String) {
    /**
     * Prints only userId.
     */
    override fun toString() = "UserSessionResponse(userId=$userId)"

    class Deserializer : ResponseDeserializable<UserSessionResponse> {
        override fun deserialize(content: String): UserSessionResponse? =
            Gson().deserializeOrNull(content, UserSessionResponse::class.java)
    }
}
