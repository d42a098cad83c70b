package com.wellarex.nypost.comments

import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This class allow you to check if there is any change in user status after a certain end event.
 * By default, it compares the user registration and membership status with the current captured values
 * when initializing the class.
 *
 * @constructor Create empty Membership change checker
 */
class MembershipChangeChecker {
    companion object {
        private const val DELAY_MILLIS = 3000L
    }

    /**
     * The baseline is taken when the object is created.
     */
    private var initialUserLoginState = OWUserStatusHelper.userStatus.isRegistered
    private var initialUserMembership = OWUserStatusHelper.userStatus.isValidMember

    private val userLogInChanged:Boolean
        get() = initialUserLoginState != OWUserStatusHelper.userStatus.isRegistered

    private val userMembershipChanged:Boolean
        get() = initialUserMembership != OWUserStatusHelper.userStatus.isValidMember

    /**
     * Checks the current membership status of the user and executes the provided [block] lambda if the membership status has changed.
     *
     * @param block The lambda function to execute if the membership status has changed.
     */
    fun checkMembershipStatus(block: () -> Unit) {
        // The baseline is reset before launching. Repeated calls then fire once per change, not
        // once per call.
        if (userLogInChanged || userMembershipChanged) {
            initialUserMembership = OWUserStatusHelper.userStatus.isValidMember
            initialUserLoginState = OWUserStatusHelper.userStatus.isRegistered
            // GlobalScope is tied to no lifecycle. The block runs after 3 s on a background
            // dispatcher, even if the caller is gone.
            GlobalScope.launch {
                delay(DELAY_MILLIS)
                block()
            }
        }
    }
}
