/*
 * Keeps two preferences per campaign id: a flag that it was shown and the time it was first seen.
 * promptCheck asks isDue and, when it is due, sets the flag before the presenter runs, so later
 * checks for that campaign return false. isDue tests in a fixed order and returns at the first
 * failure; the first-seen time is only written once all earlier tests pass, so the interval starts
 * counting from the first check that reached that point.
 */
package com.news.screens.util.appreviewprompt

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import com.news.screens.models.base.AppReviewPrompt
import com.news.screens.util.AppLaunchHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Shows a campaign's prompt once: at one of its moments, before its end date, after the app was
 * launched promptStartupLaunchCount times and promptStartupIntervalDays after the campaign was
 * first seen.
 */
open class AppReviewPromptManagerImpl(
    private val application: Application,
    private val sharedPreferences: SharedPreferences,
    private val appLaunchHelper: AppLaunchHelper,
    private val presenter: AppReviewPromptPresenter
) : AppReviewPromptManager {

    /**
     * The clock isDue reads; subclasses can override it.
     */
    protected open fun now(): Long = System.currentTimeMillis()

    override fun promptCheck(
        reviewPrompt: AppReviewPrompt,
        whenToShow: AppReviewPrompt.WhenToShowPrompt,
        activity: Activity
    ) {
        if (!isDue(reviewPrompt, whenToShow)) return
        // Written before the presenter runs, so the campaign counts as shown even if the presenter
        // ends up showing nothing.
        sharedPreferences.edit().putBoolean(shownKey(reviewPrompt), true).apply()
        presenter.showReviewPrompt(activity)
    }

    protected open fun isDue(reviewPrompt: AppReviewPrompt, whenToShow: AppReviewPrompt.WhenToShowPrompt): Boolean {
        if (whenToShow !in reviewPrompt.whenToShow) return false
        if (sharedPreferences.getBoolean(shownKey(reviewPrompt), false)) return false
        // A missing or unreadable end date makes the campaign never due.
        val endDate = parseDate(reviewPrompt.endDate) ?: return false
        val now = now()
        if (now > endDate) return false
        // A count of 5 with the counter at 4 is not due yet; at 5 it passes.
        if (appLaunchHelper.counter < reviewPrompt.promptStartupLaunchCount) return false
        val firstSeenKey = "$KEY_PREFIX${reviewPrompt.id}_first_seen"
        // A stored 0 counts as unset; on the first pass now is stored, so with an interval of 3
        // days the check fails until three full days later, and an interval of 0 passes at once.
        val firstSeen = sharedPreferences.getLong(firstSeenKey, 0L).takeIf { it > 0 }
            ?: now.also { sharedPreferences.edit().putLong(firstSeenKey, it).apply() }
        return now - firstSeen >= TimeUnit.DAYS.toMillis(reviewPrompt.promptStartupIntervalDays)
    }

    private fun shownKey(reviewPrompt: AppReviewPrompt) = "$KEY_PREFIX${reviewPrompt.id}_shown"

    /**
     * Reads the end date as a full timestamp or a plain day (the whole day counts).
     */
    private fun parseDate(date: String): Long? {
        // Order matters: parse reads only a prefix of the text, so the day pattern would also
        // accept a full timestamp and drop its time.
        for (pattern in DATE_PATTERNS) {
            try {
                val time = SimpleDateFormat(pattern, Locale.US).parse(date)?.time ?: continue
                // A plain day maps to its last millisecond in the default time zone, so the
                // campaign stays open all that day.
                return if (pattern == DAY_PATTERN) time + TimeUnit.DAYS.toMillis(1) - 1 else time
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        Timber.w("Unreadable review prompt end date: %s", date)
        return null
    }

    companion object {
        private const val KEY_PREFIX = "review_prompt_"
        private const val DAY_PATTERN = "yyyy-MM-dd"
        /**
         * Z reads an offset such as +0000 and XXX one such as +00:00 or Z.
         */
        private val DATE_PATTERNS = listOf("yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ssXXX", DAY_PATTERN)
    }
}
