/*
 * Share confirmation event sent to Firebase as share_article. The share source becomes the base
 * action and is sent as share_type. The post_id and item_name params both carry the container id,
 * or an empty string when the container info or its id is null.
 */
package com.wellarex.nypost.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

class ShareConfirmationEvent(source: String, title: String?, containerInfo: ContainerInfo?) :
        AnalyticEvent("Share Confirmation", source, title, null, containerInfo), FirebaseTrackable {

    override val eventName: String get() {
        return "share_article"
    }

    override val params: Bundle get() {
        return Bundle().apply {
            putString("post_id", info?.id ?: "")
            putString("item_name", info?.id ?: "")
            putString("share_type", action)
        }
    }

    override val info: ContainerInfo? get() {
        return containerInfo
    }
}
