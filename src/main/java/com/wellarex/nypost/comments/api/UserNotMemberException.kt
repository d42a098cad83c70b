/*
 * Membership failure with a fixed message stating the user is not a member.
 */
package com.wellarex.nypost.comments.api

class UserNotMemberException: MembershipException("The user is not a valid member")
