/*
 * Parses the login or register response and pulls the session token out of its cookie string,
 * falling back to a fixed marker when none is found.
 */
package com.wellarex.nypost.comments.api.model

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.wellarex.nypost.utils.deserializeOrNull

data class LoginRegisterResponse(
    @SerializedName("tracking_id")
    val trackingId: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("cookie")
    val cookie: String = "",
) {

    /**
     * For cookie "blaize_session=abc; Path=/" the lookarounds match "abc". With no semicolon after
     * the token, nothing matches and EMPTY_SESSION is returned.
     */
    val sessionId: String
        get() = COOKIE_REGEX.find(cookie)?.value ?: EMPTY_SESSION

    class Deserializer : ResponseDeserializable<LoginRegisterResponse> {
        override fun deserialize(content: String): LoginRegisterResponse? =
            Gson().deserializeOrNull(content, LoginRegisterResponse::class.java)
    }

    companion object {
        private val COOKIE_REGEX = "(?<=blaize_session=).*?(?=;)".toRegex()
        const val EMPTY_SESSION = "EMPTY"
    }
}
