/*
 * Firebase events for play, pause and complete, each named "video_" plus its subclass's name, for
 * example "video_pause". The getters read NYPJwplayerVideoInfo each time they are accessed, so
 * they report whatever video the listener stored last, not the one current when the event was
 * built.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.wellarex.nypost.jwplayer.analytics.NYPJwplayerVideoInfo
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

sealed class JWPlayerFirebaseEvent(private val videoEventName: String) : Event(),
    FirebaseTrackable {

    val videoName: String
        get() = NYPJwplayerVideoInfo.currentVideoName ?: ""

    val videoId: String
        get() = NYPJwplayerVideoInfo.currentVideoId ?: ""

    val videoDuration: Int?
        get() = NYPJwplayerVideoInfo.currentVideoDuration

    private val itemName: String
        get() = videoName

    override val eventName: String get() = "video_$videoEventName"

    override val info: ContainerInfo? get() = null

    /**
     * item_name and video_name carry the same title; an unset title becomes an empty string.
     */
    override val params: Bundle get() {
        val bundle = Bundle()
        bundle.putString("item_name", itemName)
        bundle.putString("video_name", videoName)
        return bundle
    }

    class JwPlayEvent : JWPlayerFirebaseEvent("play")
    class JwPauseEvent : JWPlayerFirebaseEvent("pause")
    class JwCompleteEvent : JWPlayerFirebaseEvent("complete")
}
