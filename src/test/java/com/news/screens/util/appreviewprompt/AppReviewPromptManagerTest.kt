/*
 * Exercises the review prompt decision with one real SharedPreferences file shared by the launch
 * counter and the manager, and a presenter that only counts calls. The campaign asks for two
 * launches and the APP_LAUNCH moment. One launch shows nothing, and neither does another moment.
 * The second launch shows the prompt once, and a repeat check adds nothing. A second campaign
 * whose end date has passed never shows.
 */
package com.news.screens.util.appreviewprompt

import android.app.Activity
import android.content.Context
import com.news.screens.models.base.AppReviewPrompt
import com.news.screens.models.base.AppReviewPrompt.WhenToShowPrompt
import com.news.screens.util.AppLaunchHelper
import com.news.screens.util.AppUpdateManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppReviewPromptManagerTest {

    @Test
    fun campaignPromptShowsOnceAtItsMomentAfterEnoughLaunches() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("review_prompt_test", Context.MODE_PRIVATE)
        // The update hook is left empty; the test needs only the launch count.
        val launches = AppLaunchHelper(prefs, object : AppUpdateManager {
            override fun onAppUpdate() {}
        })
        var shown = 0
        val manager = AppReviewPromptManagerImpl(app, prefs, launches, object : AppReviewPromptPresenter {
            override fun showReviewPrompt(activity: Activity) {
                shown++
            }
        })
        val campaign = AppReviewPrompt().apply {
            id = "c1"
            whenToShow = listOf(WhenToShowPrompt.APP_LAUNCH)
            // An end date far in the future keeps this campaign active.
            endDate = "2999-01-01"
            promptStartupLaunchCount = 2
        }
        // The activity is created but not set up; the presenter only counts calls and never uses
        // it.
        val activity = Robolectric.buildActivity(Activity::class.java).get()

        launches.increment()
        manager.promptCheck(campaign, WhenToShowPrompt.APP_LAUNCH, activity)
        assertEquals("one launch is too few", 0, shown)

        launches.increment()
        // Two launches now meet the count, so only the wrong moment keeps this check from showing.
        manager.promptCheck(campaign, WhenToShowPrompt.EXIT_ARTICLE, activity)
        assertEquals("not a moment of the campaign", 0, shown)
        manager.promptCheck(campaign, WhenToShowPrompt.APP_LAUNCH, activity)
        assertEquals(1, shown)
        // The same campaign checked again at its moment must not show a second time.
        manager.promptCheck(campaign, WhenToShowPrompt.APP_LAUNCH, activity)
        assertEquals("shown once per campaign", 1, shown)

        val expired = AppReviewPrompt().apply {
            id = "c2"
            whenToShow = listOf(WhenToShowPrompt.APP_LAUNCH)
            // An end date long past; no launch count is set, so the date alone must keep it
            // hidden.
            endDate = "2000-01-01"
        }
        manager.promptCheck(expired, WhenToShowPrompt.APP_LAUNCH, activity)
        assertEquals("an ended campaign never shows", 1, shown)
    }
}
