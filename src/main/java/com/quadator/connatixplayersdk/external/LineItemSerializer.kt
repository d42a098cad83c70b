/*
 * Converts LineItem to and from serialized form through LineItemSurrogate, whose generated
 * serializer does the field encoding. Decoding reads a surrogate, then turns its raw priority and
 * excluded-slot values into enums with fromInt; encoding writes each enum's value back into a new
 * surrogate. All other fields are copied unchanged both ways.
 */
package com.quadator.connatixplayersdk.external

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object LineItemSerializer : KSerializer<LineItem> {
    /**
     * Reusing the surrogate's descriptor means formats see exactly the surrogate's field names and
     * types.
     */
    override val descriptor: SerialDescriptor = LineItemSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): LineItem {
        val surrogate = decoder.decodeSerializableValue(LineItemSurrogate.serializer())
        // A missing priority stays null instead of being passed to fromInt; the same holds for a
        // missing excludedSlots list.
        val priority = surrogate.priority?.let { Priority.fromInt(it) }
        val excludedSlots = surrogate.excludedSlots
            ?.map { ExcludedSlots.fromInt(it) }

        return LineItem(
            id = surrogate.id,
            title = surrogate.title,
            cpm = surrogate.cpm,
            url = surrogate.url,
            priority = priority,
            contentRequestCap = surrogate.contentRequestCap,
            contentImpressionCap = surrogate.contentImpressionCap,
            ignoreFilledRequests = surrogate.ignoreFilledRequests,
            excludedSlots = excludedSlots,
            viewability = surrogate.viewability,
            sound = surrogate.sound,
            externalHlsFile = surrogate.externalHlsFile,
            externalMediaFile = surrogate.externalMediaFile
        )
    }

    override fun serialize(encoder: Encoder, value: LineItem) {
        // Arguments are positional, so they must follow the surrogate constructor's parameter
        // order.
        val surrogate = LineItemSurrogate(
            value.id,
            value.title,
            value.cpm,
            value.url,
            value.priority?.value,
            value.contentRequestCap,
            value.contentImpressionCap,
            value.ignoreFilledRequests,
            value.excludedSlots?.map { it.value },
            value.viewability,
            value.sound,
            value.externalHlsFile,
            value.externalMediaFile
        )

        encoder.encodeSerializableValue(LineItemSurrogate.serializer(), surrogate)
    }
}
