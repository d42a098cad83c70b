package com.wellarex.nypost.utils.analytics

import android.os.Bundle
import java.util.Locale

/**
 * Single ordered pipeline for Firebase event params from ordered key/value pairs or a Bundle.
 *
 * Rules (order matters):
 * 1) normalize keys (trim, lowercase, spaces/hyphens → underscores)
 * 2) drop duplicate semantic pairs (e.g. long_title vs page_title same value)
 * 3) trim count to 25 by dropping keys one at a time
 *    (LOW → MEDIUM → trailing keys that are not in [HIGH_RETAIN_KEYS]; last key only if nothing else left)
 */
object FirebaseEventParamsPipeline {

    private val HIGH_RETAIN_KEYS = setOf(
        "screen_name",
        "display_template",
        "post_id",
        "page_title",
        "page_location",
        "article_url",
        "category",
        "action",
        "label",
        "value",
        "item_name",
        "content_type",
        "source_unit",
        "save_state"
    )

    /** Evicted first when over cap. */
    private val LOW_PRIORITY_KEYS = listOf(
        "battery_level",
        "push_category",
        "session_initiation_source",
        "vendor_id",
        "online_offline",
        "savers",
        "sharers",
        "push_status"
    )

    private val MEDIUM_PRIORITY_KEYS = listOf(
        "publish_time",
        "publish_date",
        "post_tags",
        "byline",
        "long_title",
        "paid_status",
        "section",
        "app_section"
    )

    fun normalizeKey(key: String): String =
        key.trim()
            .lowercase(Locale.US)
            .replace(" ", "_")
            .replace("-", "_")

    /** Keeps the Bundle's values as strings and runs them through the ordered normalization. */
    fun sanitize(bundle: Bundle): Bundle {
        // Non-string values, such as a numeric event value, are kept as their text.
        val raw = (bundle.keySet() ?: emptySet()).mapNotNull { key ->
            @Suppress("DEPRECATION")
            val value = bundle.get(key)?.toString() ?: return@mapNotNull null
            key to value
        }
        val normalized = processOrderedStringEntries(raw)
        return Bundle().apply {
            normalized.forEach { (k, v) -> putString(k, v) }
        }
    }

    internal fun processOrderedStringEntries(orderedRawKeyValues: List<Pair<String, String>>): LinkedHashMap<String, String> {
        val params = LinkedHashMap<String, String>()
        for ((rawKey, value) in orderedRawKeyValues) {
            // Keys that normalize alike collide: "Page Title" then "page-title" leave one
            // page_title holding the later value in the first key's position.
            params[normalizeKey(rawKey)] = value
        }
        // Runs before trimming so redundant copies are dropped before any distinct key is evicted
        // for the cap.
        removeRedundantPairs(params)
        trimToMaxParams(params)
        return params
    }

    private fun removeRedundantPairs(params: MutableMap<String, String>) {
        val title = params["page_title"]
        // Only an exact value match drops long_title; differing titles both stay.
        if (title != null && params["long_title"] == title) {
            params.remove("long_title")
        }
        val loc = params["page_location"]
        if (loc != null && params["article_url"] == loc) {
            params.remove("article_url")
        }
    }

    private fun LinkedHashMap<String, String>.dropOne(): Boolean {
        // Firebase accepts at most 25 params per event.
        if (size <= 25) return false
        // Within each tier, list order decides which key goes first.
        for (k in LOW_PRIORITY_KEYS) {
            if (remove(k) != null) return true
        }
        for (k in MEDIUM_PRIORITY_KEYS) {
            if (remove(k) != null) return true
        }
        // Evicts the newest non-retained key, so earlier-inserted params survive longer.
        val fromTail = keys.reversed().firstOrNull { it !in HIGH_RETAIN_KEYS }
        if (fromTail != null && remove(fromTail) != null) return true
        val lastKey = keys.lastOrNull() ?: return false
        remove(lastKey)
        return true
    }

    private fun trimToMaxParams(params: LinkedHashMap<String, String>) {
        // Drops one key per pass until at most 25 remain.
        while (params.dropOne()) {}
    }
}
