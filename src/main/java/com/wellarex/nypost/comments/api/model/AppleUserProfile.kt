/*
 * Adapts a Gson-parsed object, holding a nested name and an email, to the shared profile contract
 * through read-only getters.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.annotations.SerializedName

class AppleUserProfile(
    @SerializedName("name") private val appleName: AppleName,
    @SerializedName("email") private val _email: String
) : ExtendedUserProfile() {

    /**
     * Joined with one space, so first "Ann" and last "Lee" give "Ann Lee".
     */
    override val fullName: String
        get() = "${appleName.first_name} ${appleName.last_name}"

    override val firstName: String
        get() = appleName.first_name

    override val lastName: String
        get() = appleName.last_name

    override val email: String
        get() = _email

}
