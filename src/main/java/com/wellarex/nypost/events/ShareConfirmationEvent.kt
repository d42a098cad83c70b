package com.wellarex.nypost.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

class ShareConfirmationEvent(source: String, title: String?, containerInfo: ContainerInfo?) :
        AnalyticEvent("Share Confirmation", source, title, null, containerInfo), FirebaseTrackable {

    override fun getEventName(): String {
        return "share_article"
    }

    override fun getParams(): Bundle {
        return Bundle().apply {
            // post_id and item_name both carry the container ID. Without a container, both are
            // empty strings.
            putString("post_id", getInfo()?.id ?: "")
            putString("item_name", getInfo()?.id ?: "")
            // share_type comes from action, which holds the source argument.
            putString("share_type", action)
        }
    }

    override fun getInfo(): ContainerInfo? {
        return containerInfo
    }
}
