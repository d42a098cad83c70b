/*
 * Writes and reads AdDurationEvent under the serial name of the IMA external ad impression
 * payload, as a string id at index 0 and a double adDuration at index 1, both required. Reading
 * records which elements arrived in a bit mask and rejects input that lacks either one.
 */
package com.quadator.connatixplayersdk

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

// Serializer for the IMA external ad impression payload
@OptIn(InternalSerializationApi::class)
object IMAExternalAdImpressionPayloadSerializer : GeneratedSerializer<AdDurationEvent> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quadator.connatixplayersdk.internal.imasdk.models.IMAExternalAdImpressionPayload", this, 2).apply {
        addElement("id", false)
        addElement("adDuration", false)
    }

    /**
     * The order matches the element indices: String for id, Double for adDuration.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        kotlinx.serialization.serializer<String>(),
        kotlinx.serialization.serializer<Double>()
    )

    override fun serialize(encoder: Encoder, value: AdDurationEvent) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeDoubleElement(descriptor, 1, value.adDuration)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AdDurationEvent {
        val dec = decoder.beginStructure(descriptor)
        var id: String? = null
        // The 0.0 start value is never returned as a default, since a missing adDuration fails the
        // mask check.
        var adDuration = 0.0
        // Bit mask of the elements that were read
        var seen = 0
        // A decoder that reads in fixed order yields both elements at once, so the mask is set
        // straight to 3.
        if (dec.decodeSequentially()) {
            id = dec.decodeStringElement(descriptor, 0)
            adDuration = dec.decodeDoubleElement(descriptor, 1)
            seen = 3
        } else {
            while (true) {
                // In indexed mode the elements may arrive in any order, and a repeated index
                // overwrites the earlier value.
                when (val index = dec.decodeElementIndex(descriptor)) {
                    0 -> {
                        id = dec.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        adDuration = dec.decodeDoubleElement(descriptor, 1)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        // For example, input holding only adDuration gives seen = 2; 2 and 3 is 2, so the check
        // throws and reports id.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return AdDurationEvent(
            id = id!!,
            adDuration = adDuration
        )
    }
}
