package com.wellarex.nypost.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The collection view's auto-refresh asks this checker, on each appearance, whether to offer new content (manual),
 * reload it (forced) or do nothing.
 */
class ScreenAutoUpdateCheckerTest {

    @Test
    fun updateActionFollowsTheAgeOfTheStampAndTheDismissal() {
        val checker = ScreenAutoUpdateChecker("auto-update-test-screen")
        assertEquals(ScreenAutoUpdateChecker.UpdateAction.NO_ACTION, checker.getUpdateAction())

        checker.updateTimeStamp(Date().time - TimeUnit.MINUTES.toMillis(5))
        assertEquals(ScreenAutoUpdateChecker.UpdateAction.MANUAL_UPDATE, checker.getUpdateAction())

        checker.updateTimeStamp(Date().time - TimeUnit.MINUTES.toMillis(16))
        assertEquals(ScreenAutoUpdateChecker.UpdateAction.FORCE_UPDATE, checker.getUpdateAction())

        // A stamp that is not positive keeps the earlier one.
        checker.updateTimeStamp(0)
        assertEquals(ScreenAutoUpdateChecker.UpdateAction.FORCE_UPDATE, checker.getUpdateAction())

        checker.dismissAutoUpdates()
        assertEquals(ScreenAutoUpdateChecker.UpdateAction.NO_ACTION, checker.getUpdateAction())
        assertEquals(
            ScreenAutoUpdateChecker.UpdateAction.NO_ACTION,
            ScreenAutoUpdateChecker("auto-update-test-screen").apply { updateTimeStamp() }.getUpdateAction()
        )
    }
}
