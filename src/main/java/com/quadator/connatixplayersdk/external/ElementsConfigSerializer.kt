/*
 * Converts ElementsConfig to and from its serialized form by going through
 * ElementsConfigSurrogate, whose generated serializer does the actual reading and writing.
 * Decoding reads a whole surrogate and then copies its thirteen properties into a new
 * ElementsConfig. Encoding copies the same thirteen properties into a surrogate and writes that.
 * Because the descriptor is the surrogate's, field names and order in the output follow the
 * surrogate. A property not mapped in both directions here is not carried through.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.models.AppSettings
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A custom serializer for the ElementsConfig class.
 * This is used to serialize and deserialize ElementsConfig objects through ElementsConfigSurrogate.
 */
internal object ElementsConfigSerializer : KSerializer<ElementsConfig> {
    // Use the surrogate's descriptor for the serializer descriptor.
    override val descriptor: SerialDescriptor = ElementsConfigSurrogate.serializer().descriptor

    // Decode from input by delegating to the surrogate.
    override fun deserialize(decoder: Decoder): ElementsConfig {
        // The complete surrogate is decoded first, so format errors surface from its serializer
        // before any ElementsConfig is constructed.
        val surrogate = decoder.decodeSerializableValue(ElementsConfigSurrogate.serializer())
        // Named arguments pair each surrogate property with the same-named parameter, including
        // _appSettings, so both classes' property sets must stay aligned.
        return ElementsConfig(
            playerId = surrogate.playerId,
            customerId = surrogate.customerId,
            _appSettings = surrogate._appSettings,
            settings = surrogate.settings,
            mediaId = surrogate.mediaId,
            mediaIdList = surrogate.mediaIdList,
            useMediaIdListAsPlaylist = surrogate.useMediaIdListAsPlaylist,
            playlistId = surrogate.playlistId,
            customParam1 = surrogate.customParam1,
            customParam2 = surrogate.customParam2,
            customParam3 = surrogate.customParam3,
            customParam4 = surrogate.customParam4,
            customParam5 = surrogate.customParam5
        )
    }

    // Encode by copying the value into the surrogate.
    override fun serialize(encoder: Encoder, value: ElementsConfig) {
        // This mirrors the mapping in deserialize property for property.
        val surrogate = ElementsConfigSurrogate(
            playerId = value.playerId,
            customerId = value.customerId,
            _appSettings = value._appSettings,
            settings = value.settings,
            mediaId = value.mediaId,
            mediaIdList = value.mediaIdList,
            useMediaIdListAsPlaylist = value.useMediaIdListAsPlaylist,
            playlistId = value.playlistId,
            customParam1 = value.customParam1,
            customParam2 = value.customParam2,
            customParam3 = value.customParam3,
            customParam4 = value.customParam4,
            customParam5 = value.customParam5
        )
        // Writing with the same serializer that supplies the descriptor keeps output readable by
        // deserialize above.
        encoder.encodeSerializableValue(ElementsConfigSurrogate.serializer(), surrogate)
    }
}
