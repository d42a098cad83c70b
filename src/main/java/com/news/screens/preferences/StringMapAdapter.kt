/*
 * Saves a string map as one JSON string under a key and reads it back with Gson; a missing key
 * reads as an empty map.
 */
package com.news.screens.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Stores Map<String, String> in SharedPreferences as a JSON.
 */
internal class StringMapAdapter : Preference.Adapter<Map<String, String>> {

	private val gson: Gson by lazy { Gson() }

	/**
	 * The TypeToken keeps the generic key and value types, so Gson builds a Map<String, String>.
	 */
	private val type: Type by lazy { object : TypeToken<Map<String, String>>() {}.type }

	override fun get(key: String, preferences: SharedPreferences): Map<String, String> =
			gson.fromJson<Map<String, String>>(preferences.getString(key, null), type) ?: emptyMap()

	override fun set(key: String, value: Map<String, String>, editor: SharedPreferences.Editor) {
		editor.putString(key, gson.toJson(value))
	}
}
