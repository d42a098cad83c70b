package com.quadator.connatixplayersdk

import com.quadator.connatixplayersdk.external.models.ExternalSource
import com.quadator.connatixplayersdk.external.models.ExternalVideoQuality
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for ExternalSource that handles ExternalVideoQuality enum-to-int conversion.
 * 
 * This serializer automatically converts the [ExternalVideoQuality] enum to an integer
 * for serialization and back to the enum for deserialization.
 */
object ExternalSourceSerializer : KSerializer<ExternalSource> {
    /**
     * The wire shape is the surrogate's: file as a string and quality as an integer.
     */
    private val surrogateSerializer = ExternalSourceSurrogate.serializer()
    override val descriptor: SerialDescriptor = surrogateSerializer.descriptor
    
    override fun serialize(encoder: Encoder, value: ExternalSource) {
        // Quality is stored as the enum's integer value.
        val surrogate = ExternalSourceSurrogate(
            file = value.file,
            quality = value.quality.value
        )
        encoder.encodeSerializableValue(surrogateSerializer, surrogate)
    }
    
    override fun deserialize(decoder: Decoder): ExternalSource {
        val surrogate = decoder.decodeSerializableValue(surrogateSerializer)
        // The round trip relies on fromInt accepting every integer that ExternalVideoQuality.value
        // produces.
        return ExternalSource(
            file = surrogate.file,
            quality = ExternalVideoQuality.fromInt(surrogate.quality)
        )
    }
}
