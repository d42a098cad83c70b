/*
 * Serializes PlayspaceCustomization through PlayspaceCustomizationSurrogate, copying
 * closeButtonMode and logoUrl unchanged and converting orientation between StoryOrientation and
 * its Int value. Its descriptor is the surrogate's, so the encoded form matches the surrogate's.
 */
package com.quadator.connatixplayersdk

import com.quadator.connatixplayersdk.external.models.PlayspaceCustomization
import com.quadator.connatixplayersdk.external.models.StoryOrientation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object PlayspaceCustomizationSerializer: KSerializer<PlayspaceCustomization> {

    override val descriptor: SerialDescriptor = PlayspaceCustomizationSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): PlayspaceCustomization {
        val surrogate = decoder.decodeSerializableValue(PlayspaceCustomizationSurrogate.serializer())

        // A missing orientation stays null, and a present Int goes through
        // StoryOrientation.fromInt.
        return PlayspaceCustomization(
            closeButtonMode = surrogate.closeButtonMode,
            logoUrl = surrogate.logoUrl,
            orientation = surrogate.orientation?.let { StoryOrientation.fromInt(it) }
        )
    }

    override fun serialize(encoder: Encoder, value: PlayspaceCustomization) {
        // closeButtonMode is passed by position, so it must remain the surrogate's first
        // constructor parameter; orientation is written as its value property.
        val surrogate = PlayspaceCustomizationSurrogate(
            value.closeButtonMode,
            logoUrl = value.logoUrl,
            orientation = value.orientation?.value
        )
        encoder.encodeSerializableValue(PlayspaceCustomizationSurrogate.serializer(), surrogate)
    }
}
