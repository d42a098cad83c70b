/*
 * Sealed base for SSO failures such as start, complete and CodeB.
 */
package com.wellarex.nypost.comments.api

sealed class SSOException(message: String): BlaizeNetworkException(message)
