/*
 * Turns a tapped deep-link URI into a Firebase event by reading its extra query parameters as JSON
 * once, when the object is created. The init block uses the JSON "module" value, matched
 * case-insensitively, to choose the event name and parameter bundle. The private JSONObject
 * helpers read single keys and supply defaults. The results are stored in private backing fields
 * that the FirebaseTrackable properties expose read-only, and container info is always null.
 */
package com.wellarex.nypost.events

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.wellarex.nypost.utils.addCustom
import com.wellarex.nypost.utils.getQueryExtraParamsAsJSON
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable
import java.util.Locale
import org.json.JSONObject

class DeepLinkSpanClickEvent(private val originalUri: Uri) : Event(), FirebaseTrackable {

    /**
     * Property initializers and init blocks run in declaration order, so this must stay above
     * init, which reads it.
     */
    private val json = originalUri.getQueryExtraParamsAsJSON()

    /**
     * These backing fields must also stay above init, or their initializers would overwrite what
     * init assigns. They stay empty when module is missing or matches no branch.
     */
    private var eventName_: String = ""
    override val eventName: String
        get() = eventName_

    private var params_: Bundle = bundleOf()
    override val params: Bundle
        get() = params_

    override val info: ContainerInfo?
        get() = null

    init {
        val module = json.optString("module", null)
        // Lowercasing lets "MoreOn" and "moreon" both match; a null module matches no branch.
        when(module?.lowercase(Locale.getDefault())) {
            "moreon" -> {
                eventName_ = "more_on_link_click"
                params_ = bundleOf(
                    "item_name" to "Article Selected from More On",
                    "item_position" to json.getPosition(),
                    "action" to "Tap"
                )
            }
            "morefrom" -> {
                eventName_ = "more_from_link_click"
                params_ = bundleOf(
                    "item_name" to "Article Selected from More From",
                    "item_position" to json.getPosition(),
                    "action" to "Tap"
                )
            }
            "podcast" -> {
                eventName_ = "podcast_link_click"
                params_ = bundleOf(
                    "item_name" to "Open 3rd party platform",
                    "item_position" to json.getPodcastTitle(), //Podcast Title
                    "action" to json.getPlatformName(), // 3rd party platform Name
                )
            }
            "franchise" -> {
                // A non-empty eventName in the JSON takes priority; otherwise the generic
                // engagement name is used.
                eventName_ = json.getEventName() ?: "ux_engagement"
                params_ = bundleOf()
                params_.addCustom("source_unit", json.getSourceUnit())
                params_.addCustom("item_position", json.getPosition())
                params_.addCustom("destination_title", json.getDestinationTitle())
                params_.addCustom("action", "click")
                // Falls back to the full original URI string when there is no destination title.
                params_.addCustom("event_label", json.getDestinationTitle() ?: originalUri.toString())

            }
        }
    }

    private fun JSONObject.getPodcastTitle(): String = optString("nypPodcastTitle")
    private fun JSONObject.getPlatformName(): String = optString("nypPlatformName")
    /**
     * A position of 3 gives "Slot 3"; a missing, zero or negative position gives an empty string.
     */
    private fun JSONObject.getPosition(): String = optInt("position", -1)
        .takeIf { it > 0 }?.let { "Slot $it" } ?: ""
    private fun JSONObject.getSourceUnit(): String = optString("nypSourceUnit")
    /**
     * Maps the empty string that optString returns for a missing key to null, so callers can apply
     * ?: fallbacks.
     */
    private fun JSONObject.getDestinationTitle(): String? {
        val dest = optString("destinationTitle")
        return if (dest.isNotEmpty()) dest else null
    }
    private fun JSONObject.getEventName(): String? {
        val name = optString("eventName")
        return if (name.isNotEmpty()) name else null
    }

    companion object
}
