/*
 * Converts NonlinearLineItemSettings to and from a surrogate whose request type is an int rather
 * than a NonlinearAdType. The enum travels as its value, while the ad time passes through
 * unchanged.
 */
package com.quadator.connatixplayersdk

import com.quadator.connatixplayersdk.external.models.NonlinearAdType
import com.quadator.connatixplayersdk.external.models.NonlinearLineItemSettings
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for NonlinearLineItemSettings that handles NonlinearAdType enum-to-int conversion.
 * 
 * This serializer automatically converts the [NonlinearAdType] enum to an integer
 * for serialization and back to the enum for deserialization.
 */
object NonlinearLineItemSettingsSerializer : KSerializer<NonlinearLineItemSettings> {
    private val surrogateSerializer = NonlinearLineItemSettingsSurrogate.serializer()
    override val descriptor: SerialDescriptor = surrogateSerializer.descriptor
    
    override fun serialize(encoder: Encoder, value: NonlinearLineItemSettings) {
        // A null request type stays null in the surrogate instead of being given a default value.
        val surrogate = NonlinearLineItemSettingsSurrogate(
            nonLinearRequestType = value.nonLinearRequestType?.value,
            nonLinearAdTimeSeconds = value.nonLinearAdTimeSeconds
        )
        encoder.encodeSerializableValue(surrogateSerializer, surrogate)
    }
    
    override fun deserialize(decoder: Decoder): NonlinearLineItemSettings {
        // The surrogate's generated serializer reads the input; an absent request type comes back
        // null and is not passed to fromInt.
        val surrogate = decoder.decodeSerializableValue(surrogateSerializer)
        return NonlinearLineItemSettings(
            nonLinearRequestType = surrogate.nonLinearRequestType?.let { NonlinearAdType.fromInt(it) },
            nonLinearAdTimeSeconds = surrogate.nonLinearAdTimeSeconds
        )
    }
}
