/*
 * Reads NotificationType through fromValue but writes the enum constant's name. A value survives a
 * round trip only if fromValue accepts the constant name exactly as declared, including its letter
 * case.
 */
package landaZo.core.utils.serialization.kserializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import landaZo.core.domain.model.NotificationType

internal object NotificationTypeSerializer : KSerializer<NotificationType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NotificationType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): NotificationType {
        return NotificationType.fromValue(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: NotificationType) {
        // name is the Kotlin constant identifier, not a value() string.
        encoder.encodeString(value.name)
    }
}
