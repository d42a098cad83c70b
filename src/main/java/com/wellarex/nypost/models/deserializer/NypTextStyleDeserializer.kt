/*
 * Parses a TextStyle reflectively and then lets an "androidLineSpacing" field override
 * lineSpacing. It falls back to a default TextStyle when the reflective parse throws.
 */
package com.wellarex.nypost.models.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.news.screens.models.styles.TextStyle
import java.lang.reflect.Type

class NypTextStyleDeserializer : JsonDeserializer<TextStyle> {

    private val gson = Gson()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): TextStyle {
        val textStyle: TextStyle = json.toTextStyle()

        json.getSafeJsonObject()?.let { unsafeJsonObject ->
            unsafeJsonObject.get(ANDROID_LINE_SPACING_FIELD)?.let {
                // asFloat accepts a JSON number or a numeric string, so {"androidLineSpacing":
                // 1.5} and {"androidLineSpacing": "1.5"} both give 1.5f. A JSON null, object,
                // array or non-numeric string throws and yields null.
                val unsafeLineSpacing = it.getSafeFloat()

                // Only a readable value replaces what the reflective parse set.
                if (unsafeLineSpacing != null) textStyle.lineSpacing = unsafeLineSpacing
            }
        }

        return textStyle
    }

    private fun JsonElement.toTextStyle(): TextStyle = runCatching {
        gson.fromJson(this, TextStyle::class.java)
    }.getOrElse { TextStyle() }

    private fun JsonElement.getSafeJsonObject(): JsonObject? = runCatching {
        asJsonObject
    }.getOrNull()

    private fun JsonElement.getSafeFloat(): Float? = runCatching {
        asFloat
    }.getOrNull()

    companion object {
        private const val ANDROID_LINE_SPACING_FIELD = "androidLineSpacing"
    }
}
