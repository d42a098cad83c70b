/*
 * Stores playback progress for each podcast through StoredDataManager under one fixed preference
 * key, and reports how many minutes are left. Every lookup goes through get, which only searches
 * for an id that isStored confirms. getTimeLeft subtracts progress from duration, and
 * getMinutesLeftByID converts that with toMinutes.
 */
package com.wellarex.nypost.ui.audio

import com.google.gson.Gson
import com.news.screens.repository.local.storage.StoredDataManager
import com.news.screens.user.UserManager
import com.sylavel.newskit.NKAppConfig
import com.wellarex.nypost.utils.toMinutes
import java.util.concurrent.locks.ReentrantLock

class PodcastStateManager(
    gson: Gson,
    userManager: UserManager,
    appConfig: NKAppConfig
) : StoredDataManager<PodcastState> (PodcastState::class.java, gson, userManager, appConfig) {

    private val LOCK: ReentrantLock = ReentrantLock()

    override fun sendLocalDataEvent(dataId: String, isSaved: Boolean) {
        // Not used for podcast state manager
    }

    override val preferenceKey: String
        get() = "PodcastStateManager_playbackState"

    /**
     * If the id is null or not stored, the search key stays null, so only an entry whose podcastId
     * is null could match.
     */
    operator fun get(podcastId: String?): PodcastState? {
        var foundPodcastId: String? = null
        if (podcastId != null && isStored(podcastId)) {
            foundPodcastId = podcastId
        }
        return readDataFromList().firstOrNull { it.podcastId == foundPodcastId }
    }

    /**
     * For example, duration 300000 and progress 60000 give 240000, or null when there is no entry.
     */
    private fun getTimeLeft(podcastId: String?): Long? {
        return get(podcastId)?.run {
            duration - progress
        }
    }

    fun getMinutesLeftByID(podcastId: String?): Int? {
        val timeLeft: Long? = getTimeLeft(podcastId)
        return timeLeft?.toMinutes()?.toInt()
    }

    /**
     * Nothing is saved unless both progress and duration are present.
     */
    fun add(podcastId: String, progress: Long?, duration: Long?) {
        if (progress != null && duration != null) {
            add(PodcastState(podcastId, progress, duration))
        }
    }
}
