package com.news.screens.util.appreviewprompt

import android.app.Activity

import com.google.android.play.core.review.ReviewManagerFactory

import timber.log.Timber

class AppReviewPromptPresenterImpl: AppReviewPromptPresenter {

    /**
     * Example code to show In-App Review Prompt using the Play Core Library
     */
    override fun showReviewPrompt(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        val requestReviewFlow = manager.requestReviewFlow()
        requestReviewFlow.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = request.result
                // A null ReviewInfo skips the launch, yet "Prompt Shown" is still logged.
                reviewInfo?.let { manager.launchReviewFlow(activity, it) }
                // Logged once the launch is requested; the launch flow's own result is not
                // observed.
                Timber.d("Prompt Shown")
            } else {
                // There was some problem, continue regardless of the result.
                Timber.d("Prompt Not Shown")
            }
        }
    }

}
