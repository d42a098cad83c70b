/*
 * Sealed base, so a when over membership failures in this package can be exhaustive.
 */
package com.wellarex.nypost.comments.api

sealed class MembershipException(message: String): BlaizeNetworkException(message)
