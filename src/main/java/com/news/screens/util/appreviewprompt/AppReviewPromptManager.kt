package com.news.screens.util.appreviewprompt

import android.app.Activity
import com.news.screens.models.base.AppReviewPrompt

/**
 * Decides whether the review prompt of a campaign is due at the given moment, and shows it.
 */
interface AppReviewPromptManager {
    fun promptCheck(reviewPrompt: AppReviewPrompt, whenToShow: AppReviewPrompt.WhenToShowPrompt, activity: Activity)
}
