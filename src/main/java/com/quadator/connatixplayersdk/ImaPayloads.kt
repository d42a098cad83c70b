package com.quadator.connatixplayersdk

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// The IMA payloads that the player page and ImaAdController exchange, under the keys the page uses.

/** An ad event that carries only its container's id. */
@Serializable
internal data class AdIdEvent(@SerialName("id") val containerId: String) : IMAExternalPayload {
    override fun getPayloadType(): String = containerId
}

/** The page asks for an ad from a tag URL. */
@Serializable
internal data class AdLoadEvent(@SerialName("id") val containerId: String, @SerialName("url") val adTagUrl: String) : IMAExternalPayload {
    override fun getPayloadType(): String = containerId
}

/** The page sets up the loaded ad. */
@Serializable
internal data class AdInitEvent(@SerialName("id") val containerId: String, val width: Int = 0, val height: Int = 0) : IMAExternalPayload {
    override fun getPayloadType(): String = containerId
}

/** The ad's volume, from the page or back to it. */
@Serializable
internal data class AdVolumeEvent(@SerialName("id") val containerId: String, @SerialName("volume") val level: Float) : IMAExternalPayload {
    override fun getPayloadType(): String = containerId
}

/** The ad has loaded: its creative, skip offset, duration and the player's size in dp. */
@Serializable
internal data class AdLoadedEvent(
    @SerialName("id") val containerId: String,
    val creativeId: String,
    @SerialName("skipOffset") val skipTimeOffset: Double,
    @SerialName("adDuration") val duration: Double,
    @SerialName("mediaWidth") val width: Int,
    @SerialName("mediaHeight") val height: Int
) : IMAExternalPayload {
    override fun getPayloadType(): String = containerId
}

/** The ad's impression, with its duration. */
@Serializable
internal data class AdDurationEvent(@SerialName("id") val containerId: String, @SerialName("adDuration") val duration: Double) : IMAExternalPayload {
    override fun getPayloadType(): String = containerId
}

/** IMA's error code for the ad. */
@Serializable
internal data class ImaErrorEvent(@SerialName("id") val containerId: String, val errorCode: Int) : IMAExternalPayload {
    override fun getPayloadType(): String = containerId
}

/** Writes each payload as its own class; payloads from the page are decoded by their event's class. */
internal object ImaPayloadSerializer : KSerializer<IMAExternalPayload> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.quadator.connatixplayersdk.IMAExternalPayload")

    override fun serialize(encoder: Encoder, value: IMAExternalPayload) {
        when (value) {
            is AdIdEvent -> encoder.encodeSerializableValue(AdIdEvent.serializer(), value)
            is AdLoadEvent -> encoder.encodeSerializableValue(AdLoadEvent.serializer(), value)
            is AdInitEvent -> encoder.encodeSerializableValue(AdInitEvent.serializer(), value)
            is AdVolumeEvent -> encoder.encodeSerializableValue(AdVolumeEvent.serializer(), value)
            is AdLoadedEvent -> encoder.encodeSerializableValue(AdLoadedEvent.serializer(), value)
            is AdDurationEvent -> encoder.encodeSerializableValue(AdDurationEvent.serializer(), value)
            is ImaErrorEvent -> encoder.encodeSerializableValue(ImaErrorEvent.serializer(), value)
            is IMAExternalResizeAdPayload -> encoder.encodeSerializableValue(IMAExternalResizeAdPayload.serializer(), value)
            else -> throw SerializationException("Unknown IMA payload ${value::class}")
        }
    }

    override fun deserialize(decoder: Decoder): IMAExternalPayload =
        throw SerializationException("IMA payloads are decoded by their event's class")
}
