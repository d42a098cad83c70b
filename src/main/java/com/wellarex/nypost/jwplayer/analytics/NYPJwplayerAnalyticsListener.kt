/*
 * Turns JW Player callbacks into analytics events. Most callbacks pass the player event to an
 * EventCollector, which adds pending JWPlayerEvent objects to the shared events set. Several
 * callbacks then call an EventSender, which posts to the bus and removes every pending event whose
 * triggers include the given TriggerTime. Separately, onPlay, onPause and onComplete post Firebase
 * events, which read the video details that onPlaylistItem stores in NYPJwplayerVideoInfo.
 */
package com.wellarex.nypost.jwplayer.analytics

import com.jwplayer.pub.api.events.BeforePlayEvent
import com.jwplayer.pub.api.events.BufferChangeEvent
import com.jwplayer.pub.api.events.CompleteEvent
import com.jwplayer.pub.api.events.EventListener
import com.jwplayer.pub.api.events.EventType
import com.jwplayer.pub.api.events.FirstFrameEvent
import com.jwplayer.pub.api.events.PauseEvent
import com.jwplayer.pub.api.events.PlayEvent
import com.jwplayer.pub.api.events.PlaylistItemEvent
import com.jwplayer.pub.api.events.ReadyEvent
import com.jwplayer.pub.api.events.TimeEvent
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents
import com.news.screens.events.EventBus
import com.sylavel.newskit.jwplayer.api.JwplayerAnalyticsListener
import com.wellarex.nypost.jwplayer.analytics.events.DismissEvent
import com.wellarex.nypost.jwplayer.analytics.events.EventCollector
import com.wellarex.nypost.jwplayer.analytics.events.EventSender
import com.wellarex.nypost.jwplayer.analytics.events.JWPlayerEvent
import com.wellarex.nypost.jwplayer.analytics.events.JWPlayerFirebaseEvent
import com.wellarex.nypost.jwplayer.analytics.events.NextVideoEvent
import com.wellarex.nypost.jwplayer.analytics.events.OnDismissListener
import com.wellarex.nypost.jwplayer.analytics.events.PlayAttemptEvent
import com.wellarex.nypost.jwplayer.analytics.events.PreviousVideoEvent
import com.wellarex.nypost.jwplayer.analytics.events.TriggerTime

class NYPJwplayerAnalyticsListener(
    private val eventBus: EventBus,
) : JwplayerAnalyticsListener,
    VideoPlayerEvents.OnPlaylistItemListener,
    VideoPlayerEvents.OnCompleteListener,
    VideoPlayerEvents.OnBufferChangeListener,
    VideoPlayerEvents.OnFirstFrameListener,
    VideoPlayerEvents.OnTimeListener,
    VideoPlayerEvents.OnPlayListener,
    VideoPlayerEvents.OnPauseListener,
    EventListener, VideoPlayerEvents.OnReadyListener, OnDismissListener,
    AdvertisingEvents.OnBeforePlayListener {

    /**
     * Index of the last playlist item. Because it starts at 0, a first item at index 0 counts as
     * unchanged, while a first item at index 2 counts as a next-video move.
     */
    private var previousIndex = 0
    /**
     * JWPlayerEvent equality uses only category and action, so this set holds at most one pending
     * event for each such pair.
     */
    private val events: MutableSet<JWPlayerEvent> = HashSet()

    private val eventCollector = EventCollector()
    private val eventSender: EventSender = EventSender(eventBus)

    /**
     * Event types handled by this listener.
     */
    fun getHandledEventTypes(): Array<EventType> {
        // onDismiss is absent here; it is reached through OnDismissListener.
        return arrayOf(
            EventType.COMPLETE,
            EventType.PLAYLIST_ITEM,
            EventType.BUFFER_CHANGE,
            EventType.FIRST_FRAME,
            EventType.TIME,
            EventType.READY,
            EventType.BEFORE_PLAY,
            EventType.PLAY,
            EventType.PAUSE
        )
    }

    override fun onComplete(event: CompleteEvent) {
        // Collecting first lets the completion itself go out with this ON_COMPLETE send.
        eventCollector.collect(event, events)
        eventSender.send(events, TriggerTime.ON_COMPLETE)
        eventBus.send(JWPlayerFirebaseEvent.JwCompleteEvent())
    }

    override fun onPlaylistItem(event: PlaylistItemEvent) {

        // Saving info for JW firebase events:
        NYPJwplayerVideoInfo.currentVideoName = event.playlistItem.mTitle
        NYPJwplayerVideoInfo.currentVideoId = event.playlistItem.mediaId
        NYPJwplayerVideoInfo.currentVideoDuration = event.playlistItem.duration.toInt()

        // With previousIndex 1, index 1 collects and sends ON_PLAYLIST_ITEM events, index 0 goes
        // to onPreviousVideo and index 3 goes to onNextVideo.
        when {
            previousIndex == event.index -> { // the index didn't change: collect the event and send it.
                eventCollector.collect(event, events)
                eventSender.send(events, TriggerTime.ON_PLAYLIST_ITEM)
            }
            event.index < previousIndex -> {
                onPreviousVideo(PreviousVideoEvent(event))
            }
            event.index > previousIndex -> {
                onNextVideo(NextVideoEvent(event))
            }
        }
        // Updated only after the branch, which needs the old index.
        previousIndex = event.index
        // Collected after any send above, so what it adds waits for a later trigger.
        eventCollector.collect(PlayAttemptEvent(event), events)
    }

    override fun onDismiss(event: DismissEvent) {
        eventCollector.collect(event, events)
        eventSender.send(events, TriggerTime.ON_DISMISS)
    }

    override fun onBufferChange(event: BufferChangeEvent) {
        // Only collected; what this adds leaves with a later callback's send.
        eventCollector.collect(event, events)
    }

    override fun onFirstFrame(event: FirstFrameEvent) {
        eventCollector.collect(event, events)
        eventSender.send(events, TriggerTime.ON_FIRST_FRAME)
    }

    override fun onTime(event: TimeEvent) {
        // Like buffer changes, time updates are collected without sending.
        eventCollector.collect(event, events)
    }

    fun onPreviousVideo(event: PreviousVideoEvent) {
        eventCollector.collect(event, events)
        eventSender.send(events, TriggerTime.ON_PREVIOUS_VIDEO)
    }

    fun onNextVideo(event: NextVideoEvent) {
        eventCollector.collect(event, events)
        eventSender.send(events, TriggerTime.ON_NEXT_VIDEO)
    }

    override fun onReady(event: ReadyEvent) {
        eventCollector.collect(event, events)
        eventSender.send(events, TriggerTime.ON_READY)
    }

    override fun onBeforePlay(event: BeforePlayEvent?) { }

    override fun onPlay(event: PlayEvent?) {
        // Play and pause skip the collector and post only a Firebase event.
        eventBus.send(JWPlayerFirebaseEvent.JwPlayEvent())
    }

    override fun onPause(event: PauseEvent?) {
        eventBus.send(JWPlayerFirebaseEvent.JwPauseEvent())
    }
}
