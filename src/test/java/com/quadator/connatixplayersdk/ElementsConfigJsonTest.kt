/*
 * Encodes an ElementsConfig with kotlinx.serialization, inspects the JSON tree the player script
 * receives, and decodes it back. The app settings' booleans are expected as 1 and 0, and the logo
 * position enum as its numeric value. The round trip must restore the player id, the app settings
 * and the enum. Decoding ignores unknown keys, so extra fields the encoder writes do not fail the
 * parse.
 */
package com.quadator.connatixplayersdk

import com.quadator.connatixplayersdk.external.Customization
import com.quadator.connatixplayersdk.external.LogoPosition
import com.quadator.connatixplayersdk.external.PlayerSettings
import com.quadator.connatixplayersdk.external.models.AppSettings
import com.quadator.connatixplayersdk.external.models.ElementsConfig
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

/** The config that the player script renders from: its wire shape and its way back. */
class ElementsConfigJsonTest {

    @Test
    fun configGoesToTheScriptWithIntFlagsAndEnumsAndComesBack() {
        // Positional arguments: only the first three, the colour string in ninth place and the
        // logo position are set; the rest are null.
        val customization = Customization(
            true, 16, 9, null, null, null, null, null, "#fff", null, null, null,
            LogoPosition.BOTTOM_RIGHT, null, null
        )
        val config = ElementsConfig(
            "player-1", "customer-1",
            AppSettings("https://news.example", "https://store.example/app", listOf("news"), true, false),
            PlayerSettings(playbackMode = 2, customization = customization)
        )

        val json = Json.encodeToString(ElementsConfig.serializer(), config)
        val tree = Json.parseToJsonElement(json).jsonObject
        // _appSettings, leading underscore included, is the key the encoder writes.
        val app = tree.getValue("_appSettings").jsonObject
        assertEquals(1, app.getValue("appPrivacyPolicy").jsonPrimitive.int)
        assertEquals(0, app.getValue("appIsPaid").jsonPrimitive.int)
        val sent = tree.getValue("settings").jsonObject.getValue("customization").jsonObject
        // Compared with the enum's value rather than its name, so the wire form is the number.
        assertEquals(LogoPosition.BOTTOM_RIGHT.value, sent.getValue("logoPosition").jsonPrimitive.int)

        // This decoder, unlike the default Json used to encode, skips keys that ElementsConfig
        // does not declare.
        val back = Json { ignoreUnknownKeys = true }.decodeFromString(ElementsConfig.serializer(), json)
        assertEquals(config.playerId, back.playerId)
        assertEquals(config._appSettings, back._appSettings)
        assertEquals(LogoPosition.BOTTOM_RIGHT, back.settings?.customization?.logoPosition)
        assertEquals(2, back.settings?.playbackMode)
    }
}
