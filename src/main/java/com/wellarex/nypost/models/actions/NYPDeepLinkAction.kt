package com.wellarex.nypost.models.actions

import android.net.Uri
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.Action
import com.wellarex.nypost.events.DeepLinkSpanClickEvent

/**
 * Reports a click on [url] through the frame's event bus and opens it as a deep link.
 */
class NYPDeepLinkAction() : Action() {

    override fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        // An empty url stops the chain here, so no event is sent and no activity is started.
        url.takeUnless { it.isEmpty() }?.let {
            Uri.parse(it)
        }?.let { uri: Uri ->
            frameViewHolder.frame?.eventBus?.send(DeepLinkSpanClickEvent(uri))
            // If frame or intentHelper is null, or no intent is returned, startActivity is
            // skipped, though the event may already be sent.
            frameViewHolder.frame?.intentHelper?.createDeepLinkIntent(uri)
        }?.let { intent ->
            frameViewHolder.itemView.context.startActivity(intent)
        }
    }

    var url: String = ""

    companion object {
        const val TYPE = "deepLinkAction"
    }
}
