/*
 * Signals an SSO failure, using a default text when the message is null.
 */
package com.wellarex.nypost.comments.api

class CodeBSSOException(message: String?): SSOException(message ?: "CodeB SSO Exception")
