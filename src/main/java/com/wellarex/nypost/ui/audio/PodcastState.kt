/*
 * Stored metadata for one podcast's playback progress and duration.
 */
package com.wellarex.nypost.ui.audio

import com.news.screens.repository.local.metadata.StoredMetadata
import com.wellarex.nypost.utils.toMinutes

data class PodcastState(
        val podcastId: String,
        val progress: Long,
        val duration: Long

): StoredMetadata() {
    /**
     * Minutes left comes from the remaining time, duration minus progress.
     */
    val minutesLeft: Int
        get() = (duration - progress).toMinutes().toInt()
}
