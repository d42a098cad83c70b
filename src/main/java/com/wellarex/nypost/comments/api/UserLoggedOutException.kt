/*
 * Profile-fetch failure subtype, so catching GetUserProfileException also catches logged-out
 * users.
 */
package com.wellarex.nypost.comments.api

class UserLoggedOutException(message: String): GetUserProfileException(message)
