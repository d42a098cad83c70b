/*
 * Open network error, so subtypes such as UserLoggedOutException can refine profile failures.
 */
package com.wellarex.nypost.comments.api

open class GetUserProfileException(message: String): BlaizeNetworkException(message)
