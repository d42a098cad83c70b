package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.models.AppSettings
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * For most serializable classes, the compiler-generated instance of Serializable that’s used by default works just fine.
 * However, special serializers might be required in certain cases, such as the case of serializing third-party classes
 * or when we want to customize the serial form when JSON.
 *
 * PlayspaceConfigSerializer is a custom serializer for the class PlayspaceConfig. It uses PlayspaceConfigSurrogate as a
 * temporary primary for PlayspaceConfig. PlayspaceConfigSurrogate is a data class which contains all fields which need
 * to be serialized in PlayspaceConfig.
 */
internal object PlayspaceConfigSerializer : KSerializer<PlayspaceConfig> {
    /**
     * The serial form, with its field names and order, comes entirely from the surrogate, not from
     * PlayspaceConfig.
     */
    override val descriptor: SerialDescriptor = PlayspaceConfigSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): PlayspaceConfig {
        val surrogate = decoder.decodeSerializableValue(PlayspaceConfigSurrogate.serializer())
        // Arguments are positional. Their order must match the PlayspaceConfig primary
        // constructor, or same-typed String fields would silently swap.
        return PlayspaceConfig(
            surrogate.playerId,
            surrogate.customerId,
            surrogate.storyId,
            surrogate._appSettings,
            surrogate.settings,
            surrogate.customParam1,
            surrogate.customParam2,
            surrogate.customParam3,
            surrogate.customParam4,
            surrogate.customParam5)
    }

    override fun serialize(encoder: Encoder, value: PlayspaceConfig) {
        // Positional too, in the surrogate constructor's order. A field added to PlayspaceConfig
        // is dropped from the output until it is added here and in the surrogate.
        val surrogate = PlayspaceConfigSurrogate(
            value.playerId,
            value.customerId,
            value.storyId,
            value._appSettings,
            value.settings,
            value.customParam1,
            value.customParam2,
            value.customParam3,
            value.customParam4,
            value.customParam5)
        encoder.encodeSerializableValue(PlayspaceConfigSurrogate.serializer(), surrogate)
    }
}
