/*
 * Reads a profile whose name parts may be absent and derives them from the full name on demand.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.annotations.SerializedName

class FacebookUserProfile(
    @SerializedName("given_name") private val first_name: String? = null,
    @SerializedName("family_name") private val last_name: String? = null,
    @SerializedName("name") private val full_name: String?,
    @SerializedName("email") private val _email: String,
) : ExtendedUserProfile() {

    override val firstName: String
        get() {
            var firstNameResult = first_name
            if (firstNameResult == null)
                // With no given name, takes the text before the first space: "Ann Marie Lee" gives
                // "Ann"; no name gives "".
                firstNameResult = full_name?.split(" ")?.getOrNull(0) ?: ""
            return firstNameResult
        }

    override val lastName: String
        get() {
            var lastNameResult = last_name
            if (lastNameResult == null)
                // Keeps everything after the first space, so "Ann Marie Lee" gives "Marie Lee"; no
                // space or no name gives " ".
                lastNameResult = full_name?.substringAfter(" ", " ") ?: " "
            return lastNameResult
        }

    override val fullName: String
        get() {
            return full_name ?: "${first_name} ${last_name}"
        }

    override val email: String
        get() = _email

}
