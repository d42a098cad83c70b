package com.news.screens.util

/**
 * Called once when the app runs with a newer version code than last time.
 */
interface AppUpdateManager {
    fun onAppUpdate()
}
