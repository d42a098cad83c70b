/*
 * Network error for resending verification email, with a required message.
 */
package com.wellarex.nypost.comments.api

class ResendEmailVerificationException(message: String): BlaizeNetworkException(message)
