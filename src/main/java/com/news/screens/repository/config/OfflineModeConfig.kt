package com.news.screens.repository.config

/**
 * Configuration for offline mode functionality
 */
open class OfflineModeConfig(
    /**
     * Whether content should be prefetched for offline mode
     */
    val shouldPrefetchForOfflineMode: Boolean = false,

    /**
     * How often to refresh content for offline mode in minutes
     */
    val offlineModeRefreshMinutes: Long = 30
) {
    /**
     * Empty companion object so extension members can be added to it.
     */
    companion object
}
