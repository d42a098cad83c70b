/*
 * Contract for persisting the last sync time and checking whether it is stale.
 */
package com.sylavel.newskit.data

interface SyncPreferences {
    fun obtainSyncTime(): Long
    fun saveSyncTime(millis: Long = 0)
    fun refreshIntervalHasPassed(millis: Long): Boolean
}
