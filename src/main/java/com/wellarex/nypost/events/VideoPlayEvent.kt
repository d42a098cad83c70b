/*
 * Firebase play_video event: the label is sent under both item_name and video_name, and play_video
 * also fills the first two base arguments.
 */
package com.wellarex.nypost.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

class VideoPlayEvent(label: String) :
    AnalyticEvent("play_video", "play_video", label, null), FirebaseTrackable {
    override val eventName: String get() {
        return "play_video"
    }

    override val params: Bundle get() {
        return Bundle().apply {
            putString("item_name", label)
            putString("video_name", label)
        }
    }

    override val info: ContainerInfo? get() {
        return containerInfo
    }
}
