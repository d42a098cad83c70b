/*
 * Parses an InlineTextStyle, then checks the JSON object for a "newTextStyle" field. If that field
 * parses as a TextStyle, a TextStyle built from it replaces the parsed textStyle. Both parses go
 * through a Gson that routes TextStyle to NypTextStyleDeserializer, so nested styles also get its
 * line-spacing handling.
 */
package com.wellarex.nypost.models.deserializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.news.screens.models.styles.InlineTextStyle
import com.news.screens.models.styles.TextStyle
import java.lang.reflect.Type

class NypInlineTextStyleDeserializer : JsonDeserializer<InlineTextStyle> {

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(TextStyle::class.java, NypTextStyleDeserializer())
        .create()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): InlineTextStyle {
        // Falls back to an empty InlineTextStyle if parsing throws, so the override below still
        // has an object to update.
        val inlineTextStyle = json.toInlineTextStyle()

        json.getSafeJsonObject()?.let { jsonObject ->
            jsonObject.get(NYP_INLINE_NEW_FIELD)?.let {
                val nypStyle = it.toTextStyle()

                // When the field fails to parse or gives null, the textStyle from the first parse
                // stays.
                if (nypStyle != null) inlineTextStyle.textStyle = TextStyle(nypStyle)
            }
        }

        return inlineTextStyle
    }

    private fun JsonElement.toInlineTextStyle(): InlineTextStyle = runCatching {
        gson.fromJson(this, InlineTextStyle::class.java)
    }.getOrElse { InlineTextStyle() }

    private fun JsonElement.toTextStyle(): TextStyle? = runCatching {
        gson.fromJson(this, TextStyle::class.java)
    }.getOrNull()

    private fun JsonElement.getSafeJsonObject(): JsonObject? = runCatching {
        asJsonObject
    }.getOrNull()

    companion object {
        private const val NYP_INLINE_NEW_FIELD = "newTextStyle"
    }
}
