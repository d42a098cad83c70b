/*
 * Membership failure with a fixed message, one branch of MembershipException.
 */
package com.wellarex.nypost.comments.api

class MembershipNetworkException: MembershipException("There was an error getting membership")
