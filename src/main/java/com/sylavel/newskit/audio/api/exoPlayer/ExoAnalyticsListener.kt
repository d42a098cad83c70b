/*
 * Forwards ExoPlayer analytics callbacks onto the shared event bus as audio events. Each load
 * start posts its URI, each playing-state change posts the new flag, and each seek start posts a
 * playback position. Player errors are only logged as warnings and are not sent on the bus.
 */
package com.sylavel.newskit.audio.api.exoPlayer

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.news.screens.events.EventBus
import com.sylavel.newskit.audio.event.AudioLoadingEvent
import com.sylavel.newskit.audio.event.AudioPlayingEvent
import com.sylavel.newskit.audio.event.AudioSeekEvent

import timber.log.Timber

open class ExoAnalyticsListener(
    protected val eventBus: EventBus
) : AnalyticsListener {

    override fun onLoadStarted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
    ) {
        eventBus.send(AudioLoadingEvent(loadEventInfo.uri))
    }

    override fun onIsPlayingChanged(
        eventTime: AnalyticsListener.EventTime,
        isPlaying: Boolean,
    ) {
        eventBus.send(AudioPlayingEvent(isPlaying))
    }

    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {
        // The position is taken from the event time, because this callback receives no separate
        // seek-target argument.
        eventBus.send(AudioSeekEvent(eventTime.eventPlaybackPositionMs))
    }

    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        Timber.w(error)
    }

}
