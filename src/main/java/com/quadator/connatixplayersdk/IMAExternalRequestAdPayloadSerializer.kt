/*
 * A hand-written kotlinx.serialization serializer that maps an object with two required string
 * fields, id then url, to and from AdLoadEvent. The descriptor carries an
 * IMAExternalRequestAdPayload type name. Its element indices 0 and 1 must match the order used by
 * childSerializers, deserialize and serialize.
 */
package com.quadator.connatixplayersdk

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * OptIn is required because GeneratedSerializer, PluginGeneratedSerialDescriptor and
 * throwMissingFieldException belong to the library's internal API.
 */
@OptIn(InternalSerializationApi::class)
internal object IMAExternalRequestAdPayloadSerializer : GeneratedSerializer<AdLoadEvent> {


        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.quadator.connatixplayersdk.internal.imasdk.models.IMAExternalRequestAdPayload", this, 2).apply {
                // The false flag marks each element as not optional, so both must be present when
                // decoding.
                addElement("id", false)
                addElement("url", false)
            }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                String.serializer(),  // id
                String.serializer()   // url
            )
        }

        override fun deserialize(decoder: Decoder): AdLoadEvent {
            val composite = decoder.beginStructure(descriptor)
            var id: String? = null
            var url: String? = null
            // Bit 0 records id and bit 1 records url; a value of 0b11 means both were read.
            var bitMask = 0

            // Sequential decoding reads elements strictly in descriptor order, so both fields are
            // taken directly and marked present together.
            if (composite.decodeSequentially()) {
                id = composite.decodeStringElement(descriptor, 0)
                url = composite.decodeStringElement(descriptor, 1)
                bitMask = 0b11
            } else {
                while (true) {
                    // Indexed decoding accepts fields in any order: url before id still ends with
                    // bitMask 0b11. A repeated field overwrites the earlier value, and any index
                    // other than 0, 1 or DECODE_DONE throws UnknownFieldException.
                    when (val index = composite.decodeElementIndex(descriptor)) {
                        0 -> {
                            id = composite.decodeStringElement(descriptor, 0) // Get the value for id
                            bitMask = bitMask or (1 shl 0) // Mark the field as initialized
                        }
                        1 -> {
                            url = composite.decodeStringElement(descriptor, 1) // Get the value for url
                            bitMask = bitMask or (1 shl 1) // Mark the field as initialized
                        }
                        CompositeDecoder.DECODE_DONE -> {
                            break
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            composite.endStructure(descriptor)

            // Both fields are required
            if ((bitMask and 0b11) != 0b11) {
                // If only id arrived, bitMask is 0b01 and the exception reports url as the missing
                // field.
                throwMissingFieldException(bitMask, 0b11, descriptor)
            }

            // The non-null assertions rely on the bitMask check above, which guarantees that both
            // fields were decoded.
            return AdLoadEvent(
                id = id!!,
                url = url!!
            )
        }



        /**
         * Writes id at index 0 and url at index 1, matching the descriptor order that deserialize
         * expects.
         */
        override fun serialize(encoder: Encoder, value: AdLoadEvent) {
            val composite = encoder.beginStructure(descriptor)
            composite.encodeStringElement(descriptor, 0, value.id)
            composite.encodeStringElement(descriptor, 1, value.url)
            composite.endStructure(descriptor)
        }
    }
