/*
 * Signals an SSO failure, using a default text when the message is null.
 */
package com.wellarex.nypost.comments.api

class CompleteSSOException(message: String?): SSOException(message ?: "Complete SSO Exception")
