/*
 * Logout failure whose null message is replaced with a default text.
 */
package com.wellarex.nypost.comments.api

class LogoutException(message: String?): BlaizeNetworkException(message ?: "Failed to Logout")
