/*
 * Builds the JSON body for a profile update in toString, writing the three names under hyphenated
 * keys.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.JsonObject

data class UpdateUserProfileBody(
    val full_name: String,
    val first_name: String,
    val last_name: String,
    val providerId: String
) {
    override fun toString(): String {
        val json = JsonObject()
        json.addProperty("first-name", first_name)
        json.addProperty("last-name", last_name)
        json.addProperty("full-name", full_name)
        // SSO flags are added only for a non-empty providerId, so provider "x" yields
        // "x-authenticated": true.
        if (providerId.isNotEmpty()) {
            json.addProperty("sso-user", true)
            json.addProperty("$providerId-authenticated", true)
        }
        return json.toString()
    }
}
