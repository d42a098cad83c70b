/*
 * Converts OutstreamSettings to and from its serialized form through an integer-only surrogate:
 * reading decodes the surrogate, then maps its int with EndAdBreakPolicy.fromInt, and writing
 * wraps the policy's value property in a new surrogate.
 */
package com.quadator.connatixplayersdk.external

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object OutstreamSettingsSerializer : KSerializer<OutstreamSettings> {
    /**
     * Reuses the surrogate's descriptor, so the serialized shape matches the surrogate exactly.
     */
    override val descriptor: SerialDescriptor = OutstreamSettingsSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder) =
        decoder.decodeSerializableValue(OutstreamSettingsSurrogate.serializer())
            .run {
                OutstreamSettings(EndAdBreakPolicy.fromInt(endAdBreakPolicy))
            }

    override fun serialize(encoder: Encoder, value: OutstreamSettings) =
        encoder.encodeSerializableValue(
            OutstreamSettingsSurrogate.serializer(),
            OutstreamSettingsSurrogate(value.endAdBreakPolicy.value)
        )
}
