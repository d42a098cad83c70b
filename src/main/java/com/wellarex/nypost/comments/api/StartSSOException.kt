package com.wellarex.nypost.comments.api

/**
 * Signals a failure starting SSO, with a default text for null messages.
 */
class StartSSOException(message: String?): SSOException(message ?: "Start SSO Exception")
