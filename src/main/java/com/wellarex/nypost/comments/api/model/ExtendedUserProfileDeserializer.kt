/*
 * Fuel hands deserialize the raw response text, and it parses it into the profile class for the
 * provider given at construction.
 */
package com.wellarex.nypost.comments.api.model

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson

class ExtendedUserProfileDeserializer(
    val provider: String
) : ResponseDeserializable<ExtendedUserProfile> {

    // Picks the profile shape by login provider; unknown providers yield null
    override fun deserialize(content: String): ExtendedUserProfile? {
        // Matching is exact and case-sensitive, so "Apple" falls to else and returns null; each
        // branch uses a new Gson.
        return when (provider) {
            "facebook" -> Gson().fromJson(content, FacebookUserProfile::class.java)
            "apple" -> Gson().fromJson(content, AppleUserProfile::class.java)
            "google" -> Gson().fromJson(content, GoogleUserProfile::class.java)
            else -> null
        }
    }
}
