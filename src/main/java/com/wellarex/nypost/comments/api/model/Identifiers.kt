/*
 * Carries one email address as an identifier, and toString renders it as JSON keyed email_address.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class Identifiers(
    @SerializedName("email_address")
    val emailAddress: String = "",
) {
    override fun toString(): String = Gson().toJson(this)
}
