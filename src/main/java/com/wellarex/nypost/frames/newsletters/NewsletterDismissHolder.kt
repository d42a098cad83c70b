package com.wellarex.nypost.frames.newsletters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pixplicity.easyprefs.library.Prefs

/**
 * Remembers the inline newsletters not to offer again: those the reader dismissed and those the reader signed up
 * to. Kept in Prefs as a JSON list of newsletter ids, until clear().
 */
class NewsletterDismissHolder(private val gson: Gson) {

    private var ids: MutableSet<String>? = null

    fun isDismissed(newsletterId: String): Boolean = newsletterId in stored()

    fun onDismiss(newsletterId: String) = add(newsletterId)

    fun onRegisterNewsletter(newsletterId: String) = add(newsletterId)

    fun clear() {
        ids = mutableSetOf()
        Prefs.remove(KEY)
    }

    private fun add(newsletterId: String) {
        if (newsletterId.isNotEmpty() && stored().add(newsletterId)) {
            Prefs.putString(KEY, gson.toJson(stored()))
        }
    }

    private fun stored(): MutableSet<String> = ids ?: (Prefs.getString(KEY, null)
        ?.let { runCatching { gson.fromJson<MutableSet<String>>(it, SET_TYPE) }.getOrNull() }
        ?: mutableSetOf()).also { ids = it }

    companion object {
        private const val KEY = "NEWSLETTER_DISMISSED_IDS"
        private val SET_TYPE = object : TypeToken<LinkedHashSet<String>>() {}.type
    }
}
