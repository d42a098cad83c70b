/*
 * Builds an NYPBaseNewskitApp in two passes: a plain reflective Gson parse of the whole JSON, then
 * overrides read by hand from the same object. A "redesignTheme" value that parses as a Theme
 * replaces theme. A "theaters" array replaces theaters, keeping only entries of a known type. Each
 * step is wrapped so that bad input falls back to defaults or to the first-pass values instead of
 * throwing.
 */
package com.wellarex.nypost.models.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.news.screens.models.base.Theater
import com.news.screens.models.base.Theme
import com.wellarex.nypost.NYPBaseNewskitApp
import com.wellarex.nypost.models.NYPArticleTheater
import com.wellarex.nypost.models.NYPCollectionTheater
import java.lang.reflect.Type

class NYPBaseNewskitAppDeserializer : JsonDeserializer<NYPBaseNewskitApp> {

    private val gson = Gson()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): NYPBaseNewskitApp {
        // If the reflective parse throws, start from a default-constructed app so that the
        // overrides below still apply.
        val base = runCatching {
            gson.fromJson(json, NYPBaseNewskitApp::class.java)
        }.getOrElse { NYPBaseNewskitApp() }

        json?.let { currentJson ->
            val appConfig = base

            getSafeJsonObject(currentJson)?.let { currentJsonObject ->
                currentJsonObject.get(REDESIGN_THEME_FIELD)?.let {
                    // A "redesignTheme" value that does not parse as a Theme leaves the first-pass
                    // theme in place.
                    toTheme(it)?.let { theme ->
                        appConfig.theme = theme
                    }
                }

                getTheaters(currentJsonObject)?.let { theaters ->
                    appConfig.theaters = theaters
                }
            }
        }

        return base
    }

    private fun getTheaters(json: JsonObject): List<Theater<*, *>>? {
        // A missing "theaters" key gives null, which leaves the first-pass theaters untouched. An
        // empty array yields an empty list, which does replace them.
        val theaters = json.getAsJsonArray(THEATERS_FIELD) ?: return null

        return theaters
            .mapNotNull { jsonElement ->
                getSafeJsonObject(jsonElement)
            }
            .mapNotNull { jsonObject ->
                runCatching {
                    // Entries with an unknown type are dropped. A missing "type" makes get return
                    // null, asString then throws, and runCatching drops the entry. For example,
                    // [{"type":"collection"}, 5, {"type":"video"}] keeps one NYPCollectionTheater.
                    when (jsonObject.get(TYPE_FIELD).asString) {
                        "collection" -> gson.fromJson(jsonObject, NYPCollectionTheater::class.java)
                        "article" -> gson.fromJson(jsonObject, NYPArticleTheater::class.java)
                        else -> null
                    }
                }.getOrNull()
            }
    }

    private fun toTheme(json: JsonElement): Theme? {
        return runCatching {
            gson.fromJson(json, Theme::class.java)
        }.getOrNull()
    }

    private fun getSafeJsonObject(json: JsonElement): JsonObject? {
        return runCatching { json.asJsonObject }.getOrNull()
    }

    companion object {
        private const val REDESIGN_THEME_FIELD = "redesignTheme"
        private const val THEATERS_FIELD = "theaters"
        private const val TYPE_FIELD = "type"
    }
}
