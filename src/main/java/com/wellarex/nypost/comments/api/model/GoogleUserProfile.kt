/*
 * Exposes a Google profile's JSON fields as ExtendedUserProfile properties, and turns absent names
 * into empty strings.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.annotations.SerializedName

class GoogleUserProfile(
    @SerializedName("given_name")
    private val first_name: String? = null,
    @SerializedName("family_name")
    private val last_name: String? = null,
    @SerializedName("name")
    private val full_name: String?,
    @SerializedName("email")
    private val _email: String,
) : ExtendedUserProfile() {

    override val firstName: String
        get() = first_name ?: ""

    override val lastName: String
        get() = last_name ?: ""

    /**
     * Without a name key, joins the first and last names with a space, so given_name "Ann" alone
     * gives "Ann ".
     */
    override val fullName: String
        get() = full_name ?: "$firstName $lastName"

    override val email: String
        get() = _email
}
