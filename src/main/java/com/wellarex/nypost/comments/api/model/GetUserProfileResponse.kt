/*
 * Holds the names from a user-profile JSON response, whose keys are hyphenated, and parses
 * response text into it with Gson through a Fuel deserializer.
 */
package com.wellarex.nypost.comments.api.model

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.wellarex.nypost.utils.deserializeOrNull

data class GetUserProfileResponse(
    @SerializedName("first-name")
    val first_name: String = "",
    @SerializedName("last-name")
    val last_name: String = "",
    @SerializedName("full-name")
    val full_name: String = "",
) {
    /**
     * Returns true for any instance, whatever the field values.
     */
    fun isValidObject(): Boolean = true

    class Deserializer : ResponseDeserializable<GetUserProfileResponse> {
        override fun deserialize(content: String): GetUserProfileResponse? =
            Gson().deserializeOrNull(content, GetUserProfileResponse::class.java)
    }
}
