/*
 * Holds a user's session state and converts it to and from JSON through toString and fromString.
 * Membership only counts once the user is registered.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson

data class OWUserStatus(
    var sessionId: String? = null,
    var trackingId: String? = null,
    var emailAddress: String? = null,
    var emailVerified: Boolean = false,
    var userProfileImage: String? = null,
    var validMember: Boolean = false
) {

    constructor(result: LoginRegisterResult?, email: String) : this() {
        this.sessionId = result?.sessionId
        this.trackingId = result?.trackingId
        this.emailAddress = email
    }

    /**
     * Null and empty ids both count as missing, so the sessionId and the trackingId must both be
     * non-empty.
     */
    val isRegistered: Boolean get() = !(sessionId ?: "").isEmpty() and !(trackingId ?: "").isEmpty()

    /**
     * The getter masks the stored flag: validMember true with a null sessionId still reads false.
     */
    var isValidMember: Boolean
        get() = isRegistered && validMember
        @JvmName("setIsValidMember") set(value) { validMember = value }

    companion object {
        fun empty() = OWUserStatus()

        fun fromString(string: String): OWUserStatus = Gson().fromJson(string, OWUserStatus::class.java)
    }

    override fun toString(): String = Gson().toJson(this)
}
