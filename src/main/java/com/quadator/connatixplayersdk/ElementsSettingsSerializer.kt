/*
 * Converts between the public ElementsSettings model and the ElementsSettingsData data class so
 * that kotlinx.serialization can read and write it. Decoding goes data class → model, and encoding
 * goes model → data class. The two paths map the same fields. Only the three mode enums change
 * form: playback, default sound and next video are stored as ints and become enums through
 * fromInt. Every other field is passed through unchanged.
 */
package com.quadator.connatixplayersdk

import com.quadator.connatixplayersdk.external.models.DefaultSoundMode
import com.quadator.connatixplayersdk.external.models.ElementsSettings
import com.quadator.connatixplayersdk.external.models.NextVideoMode
import com.quadator.connatixplayersdk.external.models.PlaybackMode

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes ElementsSettings through ElementsSettingsData, converting the mode enums to and from their int values
 */
internal object ElementsSettingsSerializer : KSerializer<ElementsSettings> {
    /**
     * Reusing the data class's descriptor gives the serialized form the same field names and
     * nullable int modes as ElementsSettingsData.
     */
    override val descriptor: SerialDescriptor = ElementsSettingsData.serializer().descriptor

    override fun deserialize(decoder: Decoder): ElementsSettings {
        // Reads the int-based data class first. A missing or null mode int stays null, and fromInt
        // is never called for it.
        val data = decoder.decodeSerializableValue(ElementsSettingsData.serializer())
        return ElementsSettings(
            playbackMode = data.playbackMode?.let { PlaybackMode.fromInt(it) },
            defaultSoundMode = data.defaultSoundMode?.let { DefaultSoundMode.fromInt(it) },
            nextVideoMode = data.nextVideoMode?.let { NextVideoMode.fromInt(it) },
            customization = data.customization,
            playlist = data.playlist,
            disableAdvertising = data.disableAdvertising,
            advertising = data.advertising,
            disableClickUrl = data.disableClickUrl,
            outstreamAdAsContent = data.outstreamAdAsContent,
            pauseAdWhenFinished = data.pauseAdWhenFinished,
            outstreamSettings = data.outstreamSettings,
            granularCompletionReporting = data.granularCompletionReporting,
            useLowestQualityOutOfView = data.useLowestQualityOutOfView,
            gallery = data.gallery,
            queryJsTargeting = data.queryJsTargeting,
            forceSourceItemId = data.forceSourceItemId
        )
    }

    override fun serialize(encoder: Encoder, value: ElementsSettings) {
        // Each enum is written as its value property, and a null enum is written as null. A round
        // trip therefore keeps a mode only if fromInt maps that value back to the same enum.
        val data = ElementsSettingsData(
            playbackMode = value.playbackMode?.value,
            defaultSoundMode = value.defaultSoundMode?.value,
            nextVideoMode = value.nextVideoMode?.value,
            customization = value.customization,
            playlist = value.playlist,
            disableAdvertising = value.disableAdvertising,
            advertising = value.advertising,
            disableClickUrl = value.disableClickUrl,
            outstreamAdAsContent = value.outstreamAdAsContent,
            pauseAdWhenFinished = value.pauseAdWhenFinished,
            outstreamSettings = value.outstreamSettings,
            granularCompletionReporting = value.granularCompletionReporting,
            useLowestQualityOutOfView = value.useLowestQualityOutOfView,
            gallery = value.gallery,
            queryJsTargeting = value.queryJsTargeting,
            forceSourceItemId = value.forceSourceItemId
        )
        // Encoding goes through the same data class serializer that deserialize reads with, so
        // both directions share one format.
        encoder.encodeSerializableValue(ElementsSettingsData.serializer(), data)
    }
}
