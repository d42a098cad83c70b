/*
 * Decides whether a screen should refresh, based on the age of its recorded timestamp. Per-screen
 * opt-outs live in a process-wide object that every checker shares. After dismissAutoUpdates,
 * every checker with that screen id gets NO_ACTION until the holder is cleared.
 */
package com.wellarex.nypost.ui

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

class ScreenAutoUpdateChecker(private val screenId: String) {

    var timeStamp: Long = 0
        private set

    private val timeDiff
        get() = Date().time - timeStamp

    private val isDismissed: Boolean
        get() = AutoUpdateScreenIdDismissHolder.isDismissed(screenId)

    fun updateTimeStamp(time: Long = Date().time) {
        // Zero or negative input leaves the previous stamp unchanged.
        if (time > 0) {
            timeStamp = time
        }
    }

    /**
     * For example, a stamp 10 minutes old gives MANUAL_UPDATE, 15 minutes or more gives
     * FORCE_UPDATE, and an unset stamp of 0 gives NO_ACTION.
     */
    fun getUpdateAction() = when {
        (isDismissed || timeStamp == 0L) -> {
            UpdateAction.NO_ACTION
        }
        timeDiff < AUTO_UPDATE_THRESHOLD_MAX -> {
            UpdateAction.MANUAL_UPDATE
        }
        else -> {
            UpdateAction.FORCE_UPDATE
        }
    }

    fun dismissAutoUpdates() {
        AutoUpdateScreenIdDismissHolder.dismissScreen(screenId)
    }

    enum class UpdateAction {
        NO_ACTION, MANUAL_UPDATE, FORCE_UPDATE
    }

    object AutoUpdateScreenIdDismissHolder {
        /**
         * Duplicates are allowed; dismissing a screen twice adds it twice, which doesn't change
         * isDismissed.
         */
        private val screenIds = ArrayList<String>()

        fun dismissScreen(screenId: String) = screenIds.add(screenId)
        fun isDismissed(screenId: String) = screenIds.contains(screenId)
        fun clear() = screenIds.clear()
    }

    companion object {
        private val AUTO_UPDATE_THRESHOLD_MAX get() = TimeUnit.MINUTES.toMillis(15)
    }

}
