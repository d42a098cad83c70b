/*
 * Carries first, last and full name under hyphenated JSON keys and prints itself as JSON.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin without a full name, it defaults to the two parts joined by a space.
 */
class Attributes(
    @SerializedName("first-name") val first_name: String,
    @SerializedName("last-name") val last_name: String,
    @SerializedName("full-name") val full_name: String = "${first_name} ${last_name}",
) {

    override fun toString(): String = Gson().toJson(this)
}
