/*
 * Login failure as a network error, with a required non-null message.
 */
package com.wellarex.nypost.comments.api

class LoginException(message: String): BlaizeNetworkException(message)
