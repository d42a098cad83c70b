/*
 * Runs the entitlement check only after the session's profile loads successfully, and logs the
 * user out when that lookup fails because they are logged out.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.result.Result
import com.wellarex.nypost.comments.api.model.MembershipCheckBody

suspend fun BlaizeServiceImpl.checkUserEntitlementOrLogout(
    membershipCheckBody: MembershipCheckBody
) {
    when (val profileResult = getUserProfile(membershipCheckBody.session)) {
        is Result.Success -> {
            val profile = profileResult.get()
            checkUserEntitlement(
                membershipCheckBody
            )
        }
        is Result.Failure -> {
            val exception = profileResult.error
            // Any other failure is dropped silently: no logout and no entitlement check.
            val shouldLogOut = exception is UserLoggedOutException
            if (shouldLogOut) {
                logout()
            }
        }
    }
}
