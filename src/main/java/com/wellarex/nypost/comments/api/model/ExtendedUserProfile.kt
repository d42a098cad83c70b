/*
 * Sealed base that gives each provider profile the same four name and email strings.
 */
package com.wellarex.nypost.comments.api.model

sealed class ExtendedUserProfile {

    abstract val fullName: String

    abstract val firstName: String

    abstract val lastName: String

    abstract val email: String

}
