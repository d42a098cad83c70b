/*
 * Carries optional password and token_exchange values, and toString serializes them with Gson,
 * which leaves null fields out by default.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class Validators(@SerializedName("password") val password: String? = null,
                      @SerializedName("token_exchange") val tokenExchange: String? = null) {
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
