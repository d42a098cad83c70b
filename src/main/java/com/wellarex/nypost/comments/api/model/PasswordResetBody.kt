/*
 * Request body wrapping an email in Identifiers; toString returns its Gson JSON form.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PasswordResetBody(
    @SerializedName("identifiers") val identifiers: Identifiers
) {
    companion object {
        fun fromEmail(email: String) = PasswordResetBody(Identifiers(email))
    }

    override fun toString() = Gson().toJson(this)
}
