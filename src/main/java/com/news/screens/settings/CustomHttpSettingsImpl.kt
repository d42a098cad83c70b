package com.news.screens.settings

import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import timber.log.Timber

class CustomHttpSettingsImpl(
    private val sharedPreferences: SharedPreferences
) : CustomHttpSettings {

    /**
     * In memory cache for static headers.
     */
    private val _headers = mutableMapOf<String, CustomHttpSettings.Header>()

    override var headers: Map<String, CustomHttpSettings.Header>
        get() = _headers.apply {
            // Storage is read again on every access and merged over the cache, so persisted
            // entries overwrite cached ones with the same key.
            putAll(readHeadersFromPersistentStorage())
        }
        set(value) {
            // Storage is written before the cache changes. If serialization fails, nothing is
            // stored, but the cache is still replaced.
            writeHeadersToPersistentStorage(value)
            _headers.clear()
            _headers.putAll(value)
        }

    private val gson = GsonBuilder().create()

    /*
     * Returns the static headers stored in SharedPreferences.
     *
     * @return The parsed map of headers in SharedPreferences, or an empty map if they can't be read or parsed
     */
    private fun readHeadersFromPersistentStorage(): Map<String, CustomHttpSettings.Header> {
        val jsonString: String? =
            try {
                // The "[]" default means a missing key gives an empty map. A non-String value
                // under the key throws ClassCastException.
                sharedPreferences.getString(KEY_STATIC_HEADERS, "[]")
            } catch (e: ClassCastException) {
                Timber.e(e, "Error while trying to read static headers from SharedPreferences.")
                null
            }

        // early bail if jsonString is null
        jsonString ?: return mapOf()

        val parsed: Collection<CustomHttpSettings.Header> =
            try {
                val headerListType = object : TypeToken<List<CustomHttpSettings.Header>>() {}
                // The list type token is required because the headers are stored as a JSON array
                // of values, not as a map.
                gson.fromJson(jsonString, headerListType.type)
            } catch (e: JsonParseException) {
                Timber.e(e, "Error trying to parse stored static headers JSON.")
                emptyList()
            }

        // The map keys are rebuilt from Header.key, so a map key that differs from its Header.key
        // is not kept across a write and read.
        return parsed.associateBy { it.key }
    }

    /*
     * Stores the [headers] as Json text into SharedPreferences to persistent storage.
     */
    private fun writeHeadersToPersistentStorage(headers: Map<String, CustomHttpSettings.Header>) {
        val headersJson: String =
            try {
                gson.toJson(headers.values)
            } catch (e: JsonIOException) {
                Timber.e(e, "Error trying to serialize static headers into JSON.")
                return
            }

        // The first apply is Kotlin's scope function. The second is Editor.apply, which commits
        // asynchronously.
        sharedPreferences
            .edit()
            .apply {
                putString(KEY_STATIC_HEADERS, headersJson)
            }
            .apply()
    }

    companion object {
        /**
         * SharedPreferences key to store the static headers.
         */
        private const val KEY_STATIC_HEADERS = "custom_http_settings__headers"
    }
}
