/*
 * A link span whose tap first parses its URL, then posts a DeepLinkSpanClickEvent and sets the
 * analytics origin from the URL's query. After that it posts a link-click event and finally starts
 * the optional destination intent. A URL that cannot be parsed skips only the first two steps.
 */
package com.wellarex.nypost.ui.span

import android.content.Intent
import android.net.Uri
import android.view.View

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.news.screens.events.EventBus
import com.news.screens.ui.span.LinkSpan
import com.wellarex.nypost.comments.analytics.From
import com.wellarex.nypost.comments.analytics.OWAnalyticsHelper
import com.wellarex.nypost.events.DeepLinkSpanClickEvent
import com.wellarex.nypost.events.InlineLinkClick
import com.wellarex.nypost.events.MoreOnLinkClick

import timber.log.Timber

class DeepLinkSpan(
    url: String,
    underline: Boolean,
    private val destinationIntent: Intent?,
    private val eventBus: EventBus
) : LinkSpan(url, underline) {
    /**
     * Null input or any exception while parsing gives null, and the ?. chain then stops.
     */
    private fun String?.getSafeUri(): Uri? {
        if (this == null) {
            return null
        }
        return runCatching { Uri.parse(this) }.getOrNull()
    }

    override fun onClick(widget: View) {
        url.getSafeUri()
            ?.sendDeepLinkSpanClickEvent()
            ?.setupAnalytics()

        // Matching ignores case: "…/MoreOn/x" gives MoreOnLinkClick; otherwise InlineLinkClick,
        // which gets article container info only if the URL contains "article".
        val event: Event = if (url.contains("moreon", true)){
            MoreOnLinkClick(url, url).apply {
                setContainerInfo(ContainerInfo("article", "", ""))
            }

        } else {
            val inlineLinkClickEvent = InlineLinkClick(url, url)
            if (url.contains("article", true)) {
                inlineLinkClickEvent.apply {
                    setContainerInfo(ContainerInfo("article", "", ""))
                }
            } else {
                inlineLinkClickEvent
            }
        }

        eventBus.send(event)
        // A failed launch, such as ActivityNotFoundException (a RuntimeException), is logged, not
        // thrown.
        try {
            destinationIntent?.let { widget.context.startActivity(it) }
        } catch (err: RuntimeException) {
            Timber.w(err)
        }
    }

    private fun Uri?.sendDeepLinkSpanClickEvent() = this?.apply {
        eventBus.send(DeepLinkSpanClickEvent(this))
    }

    /**
     * Only the two known origin values change OWAnalyticsHelper.from; any other or missing origin
     * leaves it unchanged, and errors are swallowed.
     */
    private fun Uri?.setupAnalytics() = runCatching {
        when (this?.getQueryParameter("origin")) {
            "sportsPlusPaywall" -> OWAnalyticsHelper.apply { from = From.SportsPlusPaywall }
            "sportsPlusBanner" -> OWAnalyticsHelper.apply { from = From.SportsPlusBanner }
            else -> null
        }
    }

    companion object
}
