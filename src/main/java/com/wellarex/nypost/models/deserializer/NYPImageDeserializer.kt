/*
 * Parses NYPImage with a plain Gson instance and returns a default-constructed NYPImage whenever
 * that parse throws, so malformed image JSON does not abort the outer deserialization.
 */
package com.wellarex.nypost.models.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.wellarex.nypost.models.NYPImage
import java.lang.reflect.Type

class NYPImageDeserializer : JsonDeserializer<NYPImage> {
    private val gson = Gson()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): NYPImage {
        return runCatching {
            gson.fromJson(json, NYPImage::class.java)
        }.getOrElse { NYPImage() }
    }
}
