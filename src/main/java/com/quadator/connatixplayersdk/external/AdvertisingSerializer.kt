package com.quadator.connatixplayersdk.external

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A custom serializer for the [Advertising] class.
 *
 * This serializer delegates to the [AdvertisingSurrogate], which represents the [Advertising] data class,
 * ignoring its name.
 *
 * During serialization, it encodes an [AdvertisingSurrogate] instance constructed from the given [Advertising]
 * during deserialization, it decodes an [AdvertisingSurrogate] and reconstructs an [Advertising] instance.
 */
internal object AdvertisingSerializer : KSerializer<Advertising> {
    /**
     * Borrowing the surrogate's descriptor means the encoded shape and field names come from
     * AdvertisingSurrogate.
     */
    override val descriptor: SerialDescriptor = AdvertisingSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Advertising {
        val surrogate = decoder.decodeSerializableValue(AdvertisingSurrogate.serializer())
        // Arguments are positional and five of them are Int?, so a swapped pair still compiles but
        // exchanges values. Keep this order identical to the Advertising constructor.
        return Advertising(
            surrogate.lineItems.toMutableList(),
            surrogate.blockConnatixDemand,
            surrogate.timeBetweenAds,
            surrogate.macros,
            surrogate.preRollBreak,
            surrogate.postRollBreak,
            surrogate.maxNumberOfMidRolls,
            surrogate.slidesBeforeFirstAd,
            surrogate.slidesBetweenAds,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: Advertising,
    ) {
        // Mirrors deserialize field for field, in the same order, so each property maps to the
        // same surrogate slot in both directions.
        encoder.encodeSerializableValue(
            AdvertisingSurrogate.serializer(),
            AdvertisingSurrogate(
                value.lineItems,
                value.blockConnatixDemand,
                value.timeBetweenAds,
                value.macros,
                value.preRollBreak,
                value.postRollBreak,
                value.maxNumberOfMidRolls,
                value.slidesBeforeFirstAd,
                value.slidesBetweenAds,
            ),
        )
    }
}
