/*
 * Serializes LineItemMetadata through LineItemMetadataSurrogate, copying fields one to one and
 * converting resetCapType between ResetCapType and its Int value. Reusing the surrogate's
 * descriptor makes the encoded shape identical to the surrogate's.
 */
package com.quadator.connatixplayersdk

import com.quadator.connatixplayersdk.external.models.LineItemMetadata
import com.quadator.connatixplayersdk.external.models.ResetCapType

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object LineItemMetadataSerializer: KSerializer<LineItemMetadata> {

    override val descriptor: SerialDescriptor = LineItemMetadataSurrogate.serializer().descriptor

    /**
     * A field added to LineItemMetadata must also be added to the surrogate and to both mapping
     * blocks here, or it is dropped during encoding and decoding.
     */
    override fun deserialize(decoder: Decoder): LineItemMetadata {
        val surrogate = decoder.decodeSerializableValue(LineItemMetadataSurrogate.serializer())

        // A null resetCapType stays null, and a present Int is mapped through
        // ResetCapType.fromInt.
        return LineItemMetadata(
            id = surrogate.id,
            url = surrogate.url,
            contentRequestCap = surrogate.contentRequestCap,
            contentImpressionCap = surrogate.contentImpressionCap,
            resetRequestsCapTime = surrogate.resetRequestsCapTime,
            resetImpressionCapTime = surrogate.resetImpressionCapTime,
            resetCapType = surrogate.resetCapType?.let { ResetCapType.fromInt(it) }
        )
    }

    override fun serialize(encoder: Encoder, value: LineItemMetadata) {
        // resetCapType is written as its value property, or as null when it is absent.
        val surrogate = LineItemMetadataSurrogate(
            id = value.id,
            url = value.url,
            contentRequestCap = value.contentRequestCap,
            contentImpressionCap = value.contentImpressionCap,
            resetRequestsCapTime = value.resetRequestsCapTime,
            resetImpressionCapTime = value.resetImpressionCapTime,
            resetCapType = value.resetCapType?.value
        )

        // Encoding and decoding both go through the same surrogate serializer, so they share one
        // field layout.
        encoder.encodeSerializableValue(LineItemMetadataSurrogate.serializer(), surrogate)
    }
}
