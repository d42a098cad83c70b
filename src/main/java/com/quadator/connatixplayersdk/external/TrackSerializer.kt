/*
 * Converts Track to and from TrackSurrogate so the encoded form holds the track type as its
 * integer value rather than the TrackType object. Both directions hand the actual encoding and
 * decoding to the surrogate's generated serializer.
 */
package com.quadator.connatixplayersdk.external

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object TrackSerializer : KSerializer<Track> {
    /**
     * Reusing the surrogate's descriptor keeps the declared schema matching what is actually
     * written and read.
     */
    override val descriptor: SerialDescriptor = TrackSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Track) {
        val surrogate = TrackSurrogate(
            file = value.file,
            type = value.type?.value,
            code = value.code,
            title = value.title
        )
        encoder.encodeSerializableValue(TrackSurrogate.serializer(), surrogate)
    }

    override fun deserialize(decoder: Decoder): Track {
        val surrogate = decoder.decodeSerializableValue(TrackSurrogate.serializer())
        // A missing or null type stays null, and any other integer is mapped back through
        // TrackType.fromInt.
        return Track(
            file = surrogate.file,
            type = surrogate.type?.let { TrackType.fromInt(it) },
            code = surrogate.code,
            title = surrogate.title
        )
    }
}
