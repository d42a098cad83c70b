/*
 * Rewrites incoming link URIs through a URL-to-URL mapping that save stores as JSON in
 * SharedPreferences, taken from app metadata. get swaps a URL that matches a key exactly and
 * otherwise returns the original.
 */
package com.wellarex.nypost.ui.deeplink

import android.content.SharedPreferences
import android.net.Uri
import androidx.core.net.toUri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.news.screens.models.base.App
import com.wellarex.nypost.models.NYPPublicationMetadata
import java.util.HashMap

class DeeplinkMappingHelper(private val sharedPreferences: SharedPreferences) {

    /**
     * Stays null until the first successful parse, and once set it is not read again from
     * preferences.
     */
    private var deeplinkMap: Map<String, String>? = null

    // Lazily loads the stored mapping and caches it once parsed
    private fun getDeeplinkMap(): Map<String, String>? {
        return deeplinkMap ?: sharedPreferences.getString(DEEPLINK_MAPPING, null)?.run {
            Gson().fromJson<Map<String, String>>(this, object : TypeToken<HashMap<String, String>>() {}.type)?.also {
                deeplinkMap = it
            }
        }
    }

    fun get(originalUri: Uri): Uri {
        val originalUrl = originalUri.toString()
        // The lookup matches the full URL text, so "a?x=1" and "a" are different keys.
        return originalUrl.let { getDeeplinkMap()?.getOrDefault(originalUrl, originalUrl) ?: originalUrl }.toUri()
    }

    /**
     * Does nothing when the app, its NYPPublicationMetadata or the mapping is missing. apply
     * writes asynchronously.
     */
    fun save(app: App<*>?) {
        (app?.metadata as? NYPPublicationMetadata)?.deeplinkMapping?.run {
            sharedPreferences.edit().putString(DEEPLINK_MAPPING, Gson().toJson(this)).apply()
        }
    }

    companion object {
        private const val DEEPLINK_MAPPING = "DEEPLINK_MAPPING"
    }
}
