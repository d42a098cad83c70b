/*
 * Converts Customization to and from CustomizationSurrogate, which defines the serialized layout.
 * Decoding reads the surrogate and maps its integer logo position and orientation back to enums
 * through fromInt. Encoding does the reverse using each enum's value. closeButtonState is written
 * on encode but dropped on decode, so a round trip resets it to 0.
 */
package com.quadator.connatixplayersdk.external

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CustomizationSerializer : KSerializer<Customization> {
    /**
     * Reusing the surrogate's descriptor makes the format see exactly the surrogate's fields and
     * names.
     */
    override val descriptor: SerialDescriptor = CustomizationSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Customization {
        val surrogate = decoder.decodeSerializableValue(CustomizationSurrogate.serializer())
        // The surrogate's closeButtonState is not passed on, so the new instance keeps its default
        // 0. A null code stays null and never reaches fromInt.
        return Customization(
            responsive = surrogate.responsive,
            ratioWidth = surrogate.ratioWidth,
            ratioHeight = surrogate.ratioHeight,
            fixedWidth = surrogate.fixedWidth,
            fixedHeight = surrogate.fixedHeight,
            showMuteWatermark = surrogate.showMuteWatermark,
            showExpandButton = surrogate.showExpandButton,
            closedCaptionDefault = surrogate.closedCaptionDefault,
            iconsColor = surrogate.iconsColor,
            accentColor = surrogate.accentColor,
            tooltipTextColor = surrogate.tooltipTextColor,
            tooltipBackgroundColor = surrogate.tooltipBackgroundColor,
            logoPosition = surrogate.logoPosition?.let { LogoPosition.fromInt(it) },
            logoURL = surrogate.logoURL,
            orientation = surrogate.orientation?.let { StoryOrientation.fromInt(it) },
            enableNewUI = surrogate.enableNewUI
        )
    }

    override fun serialize(encoder: Encoder, value: Customization) {
        // Enums are flattened to their value, and null stays null. closeButtonState is the one
        // field taken from outside the constructor.
        val surrogate = CustomizationSurrogate(
            responsive = value.responsive,
            ratioWidth = value.ratioWidth,
            ratioHeight = value.ratioHeight,
            fixedWidth = value.fixedWidth,
            fixedHeight = value.fixedHeight,
            showMuteWatermark = value.showMuteWatermark,
            showExpandButton = value.showExpandButton,
            closedCaptionDefault = value.closedCaptionDefault,
            closeButtonState = value.closeButtonState,
            iconsColor = value.iconsColor,
            accentColor = value.accentColor,
            tooltipTextColor = value.tooltipTextColor,
            tooltipBackgroundColor = value.tooltipBackgroundColor,
            logoPosition = value.logoPosition?.value,
            logoURL = value.logoURL,
            orientation = value.orientation?.value,
            enableNewUI = value.enableNewUI
        )
        encoder.encodeSerializableValue(CustomizationSurrogate.serializer(), surrogate)
    }
}
