/*
 * Persists the last sync time in SharedPreferences and checks it against the injected clock.
 */
package com.sylavel.newskit.data

import android.content.SharedPreferences
import com.news.screens.util.time.TimeProvider

open class SyncPreferencesImpl(
    val preferences: SharedPreferences,
    val timeProvider: TimeProvider,
): SyncPreferences {

    override fun obtainSyncTime(): Long {
        // Yields 0 until a time has been saved.
        return preferences.getLong(LAST_SYNC, 0)
    }

    // A non-positive value stores the current time instead
    override fun saveSyncTime(millis: Long) {
        preferences.edit().putLong(
            LAST_SYNC,
            millis.takeIf { it > 0 } ?: timeProvider.getCurrentTimeMillis()
        ).apply()
    }

    override fun refreshIntervalHasPassed(millis: Long): Boolean {
        // The check is strict: with a sync at 1000 and millis 500, it passes only after 1500.
        return timeProvider.getCurrentTimeMillis() > obtainSyncTime() + millis
    }

    companion object {
        const val LAST_SYNC = "data.last.sync"
    }

}
