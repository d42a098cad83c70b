/*
 * Turns a Gson JSON tree into a ConnatixConfigModel. It reads the two id strings with Gson and
 * decodes the _appSettings object with kotlinx.serialization.
 */
package com.wellarex.nypost.connatix

import com.quadator.connatixplayersdk.external.models.AppSettings
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.lang.reflect.Type

class ConnatixConfigDeserializer: JsonDeserializer<ConnatixConfigModel> {

    private val jsonSerializer = Json {
        ignoreUnknownKeys = true
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ConnatixConfigModel {
        val jsonObject = json.asJsonObject
        // A missing or non-string key makes this call throw, so no partial model is ever returned.
        val playerId = jsonObject["playerId"].asString
        val customerId = jsonObject["customerId"].asString
        val settings = jsonObject.getAsJsonObject("_appSettings")
        val settingsJsonString = settings.toString()
        // AppSettings is decoded by kotlinx.serialization rather than Gson, so the Gson subtree is
        // written back to text and decoded again, skipping any unknown keys.
        val appSettings = jsonSerializer.decodeFromString<AppSettings>(settingsJsonString)
        return ConnatixConfigModel(playerId = playerId, customerId = customerId, appSettings = appSettings)
    }
}
