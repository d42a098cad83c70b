package com.news.screens.repository.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.news.screens.models.styles.Height
import timber.log.Timber

/**
 * Gson TypeAdapter for [Height] object.
 * Parses [Height] from a String.
 * Writes [Height] as "intrinsic" or as the number followed by its unit: ch, tw, or dp.
 */
open class HeightTypeAdapter : TypeAdapter<Height>() {
    override fun write(writer: JsonWriter, height: Height?) {
        if (height == null) {
            writer.nullValue()
            return
        }
        // The order of these checks decides which unit is written if more than one flag is set.
        if (height.isIntrinsic) {
            writer.value("intrinsic")
        } else if (height.isContainerHeight) {
            writer.value("${height.number}ch")
        } else if (height.isFrameWidth) {
            writer.value("${height.number}tw")
        } else if (height.isDPHeight) {
            writer.value("${height.number}dp")
        } else {
            Timber.e("Unknown unit for height-value: ${height.number} ${height.unit}")
        }
    }

    override fun read(reader: JsonReader): Height? {
        // Only strings such as "10dp" or "intrinsic" are parsed. Numbers, objects and JSON null
        // are skipped and give null.
        if (reader.peek() == JsonToken.STRING) {
            try {
                val jsonString = reader.nextString()
                // The string is already consumed, so a failing constructor leaves the reader in
                // sync. The error is logged and null is returned.
                return Height(jsonString)
            } catch (e: Exception) {
                Timber.e(e)
            }
        } else {
            // consume the unsupported value so the reader stays in sync
            reader.skipValue()
        }

        return null
    }
}
