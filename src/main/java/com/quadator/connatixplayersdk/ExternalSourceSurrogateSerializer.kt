/*
 * Writes and reads ExternalSourceSurrogate as a structure with two required elements: a string
 * file at index 0 and an int quality at index 1. Reading tracks which elements arrived in a bit
 * mask and fails when either one is absent.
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

// Serializer for ExternalSourceSurrogate
@OptIn(InternalSerializationApi::class)
object ExternalSourceSurrogateSerializer : GeneratedSerializer<ExternalSourceSurrogate> {
    /**
     * The count 2 and the false flags mark both elements as required, and the missing-field check
     * in deserialize enforces this.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quadator.connatixplayersdk.internal.models.ExternalSourceSurrogate", this, 2).apply {
        addElement("file", false)
        addElement("quality", false)
    }

    /**
     * Child serializers are listed in element-index order: String for file, Int for quality.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        kotlinx.serialization.serializer<String>(),
        kotlinx.serialization.serializer<Int>()
    )

    override fun serialize(encoder: Encoder, value: ExternalSourceSurrogate) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.file)
        compositeEncoder.encodeIntElement(descriptor, 1, value.quality)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ExternalSourceSurrogate {
        val dec = decoder.beginStructure(descriptor)
        var file: String? = null
        var quality = 0
        // Bit mask of the elements that were read
        var seen = 0
        // When the decoder reads elements in fixed order, both are read directly and the mask is
        // set to 3, with both bits on.
        if (dec.decodeSequentially()) {
            file = dec.decodeStringElement(descriptor, 0)
            quality = dec.decodeIntElement(descriptor, 1)
            seen = 3
        } else {
            while (true) {
                // Otherwise the elements may come in any order, and an index other than 0 or 1
                // throws UnknownFieldException.
                when (val index = dec.decodeElementIndex(descriptor)) {
                    0 -> {
                        file = dec.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        quality = dec.decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        // For example, input with only file gives seen = 1; 1 and 3 is 1, not 3, so the
        // missing-field exception reports quality.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // The mask check ensures that file was assigned before the non-null assertion.
        return ExternalSourceSurrogate(
            file = file!!,
            quality = quality
        )
    }
}
