/*
 * Serializable model of a review prompt campaign. id, whenToShow and endDate must be set before
 * they are read, while both startup values default to zero.
 */
package com.news.screens.models.base

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class AppReviewPrompt : Serializable, Verifiable {
    lateinit var id: String
    lateinit var whenToShow: List<WhenToShowPrompt>
    lateinit var endDate: String
    var promptStartupIntervalDays: Long = 0
    var promptStartupLaunchCount: Int = 0

    enum class WhenToShowPrompt {
        @SerializedName("exitArticle")
        EXIT_ARTICLE,
        @SerializedName("appLaunch")
        APP_LAUNCH
    }
}
