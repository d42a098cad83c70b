/*
 * Holds a login or registration outcome with optional fields, and toString renders it as JSON.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson

data class LoginRegisterResult(
    val sessionId: String? = null,
    val trackingId: String? = null,
    val userEmail: String? = null,
    val emailVerified: Boolean = false,
) {
    override fun toString(): String = Gson().toJson( this)
}
