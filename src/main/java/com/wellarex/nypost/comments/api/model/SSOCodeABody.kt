/*
 * JSON body pairing an SSO code_a with a user name; the serialized keys keep snake_case.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class SSOCodeABody(
    @SerializedName("code_a")
    val code_a: String,
    @SerializedName("user_name")
    val user_name: String
) {
    override fun toString(): String = Gson().toJson(this)
}
