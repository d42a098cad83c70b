/*
 * Converts PlayerSettings to and from PlayerSettingsSurrogate field by field, so the surrogate's
 * generated serializer decides the wire shape and keys in both directions.
 */
package com.quadator.connatixplayersdk.external

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * PlayerSettings goes over the wire in the shape of PlayerSettingsSurrogate.
 */
internal object PlayerSettingsSerializer : KSerializer<PlayerSettings> {
    /**
     * Reusing the surrogate's descriptor makes formats see this type exactly as the surrogate,
     * matching what serialize and deserialize actually write and read.
     */
    override val descriptor: SerialDescriptor = PlayerSettingsSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): PlayerSettings {
        val s = decoder.decodeSerializableValue(PlayerSettingsSurrogate.serializer())
        // Both constructors are called by position, so fields must keep the same order in both
        // classes; swapping two fields of the same type would silently swap their values.
        return PlayerSettings(
            s.playbackMode, s.defaultSoundMode, s.nextVideoMode, s.customization, s.playlist, s.disableAdvertising,
            s.advertising, s.disableClickUrl, s.disableCTARendering, s.disableStoryProgressBarRendering,
            s.disableTitleRendering, s.outstreamAdAsContent, s.pauseAdWhenFinished, s.outstreamSettings
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerSettings) {
        val v = value
        encoder.encodeSerializableValue(
            PlayerSettingsSurrogate.serializer(),
            PlayerSettingsSurrogate(
                v.playbackMode, v.defaultSoundMode, v.nextVideoMode, v.customization, v.playlist, v.disableAdvertising,
                v.advertising, v.disableClickUrl, v.disableCTARendering, v.disableStoryProgressBarRendering,
                v.disableTitleRendering, v.outstreamAdAsContent, v.pauseAdWhenFinished, v.outstreamSettings
            )
        )
    }
}
