/*
 * Registration error subtype whose caller must supply a non-null message.
 */
package com.wellarex.nypost.comments.api

class FacebookEmailNotProvidedError(message: String): RegisterException(message)
