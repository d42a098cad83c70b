/*
 * Network error for a failed password reset, with a required message.
 */
package com.wellarex.nypost.comments.api

class ResetPasswordException(message: String): BlaizeNetworkException(message)
