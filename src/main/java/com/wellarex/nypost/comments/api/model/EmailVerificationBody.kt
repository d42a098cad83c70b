/*
 * Request body that pairs the identifiers with delivery settings and renders as JSON.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class EmailVerificationBody(
    @SerializedName("identifiers") val identifiers: Identifiers,
    @SerializedName("delivery") val delivery: Delivery,
) {
    /**
     * For one email, delivers to that same address with method "email", action "register" and
     * redirect "/".
     */
    constructor(email : String): this (
        Identifiers(email),
        Delivery("email", email, "register", "/")
    )

    override fun toString(): String = Gson().toJson(this)
}
