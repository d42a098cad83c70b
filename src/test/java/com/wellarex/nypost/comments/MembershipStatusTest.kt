package com.wellarex.nypost.comments

import com.wellarex.nypost.comments.api.model.LoginRegisterResult
import com.wellarex.nypost.comments.api.model.OWUserStatus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Premium gating: only a signed-in member counts as a member, also after the status is saved and read back. */
class MembershipStatusTest {

    @Test
    fun membershipCountsOnlyForARegisteredUserAndSurvivesSaving() {
        val anonymous = OWUserStatus().apply { isValidMember = true }
        assertFalse(anonymous.isRegistered)
        assertFalse(anonymous.isValidMember)

        val member = OWUserStatus(LoginRegisterResult(sessionId = "s1", trackingId = "t1"), "fan@mail.example")
            .apply { isValidMember = true }
        assertTrue(member.isRegistered)
        val restored = OWUserStatus.fromString(member.toString())
        assertTrue(restored.isValidMember)

        restored.isValidMember = false
        assertFalse(restored.isValidMember)
    }
}
