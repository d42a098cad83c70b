package landaZo.core.utils.serialization.kserializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/**
 * Serializer for a string field that may also arrive as a boolean.
 * A boolean `false` or any non-string value is read as null; null is written as `false`.
 */
internal object BooleanOrStringSerializer : KSerializer<String?> {
    override val descriptor = PrimitiveSerialDescriptor("BooleanOrString", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String? {
        val jsonDecoder = decoder as? JsonDecoder
            ?: return decoder.decodeString()

        // booleanOrNull parses the content without checking isString, so the quoted string "false"
        // also becomes null.
        return jsonDecoder.decodeJsonElement().let { element ->
            if (element is JsonPrimitive && element.booleanOrNull == false) null
            else if (element is JsonPrimitive && element.isString) element.content
            else null
        }
    }

    override fun serialize(encoder: Encoder, value: String?) {
        if (value != null) {
            encoder.encodeString(value)
        } else {
            // Writing false keeps the field boolean on the wire, which deserialize maps back to
            // null.
            encoder.encodeBoolean(false)
        }
    }
}
