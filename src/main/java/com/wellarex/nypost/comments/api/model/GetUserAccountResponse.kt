/*
 * Models an account lookup reply with identifiers, a tracking id and an email-verified flag.
 */
package com.wellarex.nypost.comments.api.model

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class GetUserAccountResponse(
    @SerializedName("identifiers") val identifiers: Identifiers,
    @SerializedName("tracking_id") val trackingId: String,
    @SerializedName("email_verified") val emailVerified: Boolean
) {
    /**
     * Lets Fuel parse a response body straight into this type, using a new Gson on each call.
     */
    class Deserializer : ResponseDeserializable<GetUserAccountResponse> {
        override fun deserialize(content: String): GetUserAccountResponse =
            Gson().fromJson(content, GetUserAccountResponse::class.java)
    }
}
