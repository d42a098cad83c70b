/*
 * Reads and writes CommentReportType as a single string. Writing uses value() and reading uses
 * CommentReportType.fromValue, so both sides of the format live in that type, and the descriptor
 * declares a STRING primitive.
 */
package landaZo.core.utils.serialization.kserializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import landaZo.core.domain.appenum.CommentReportType

internal object CommentReportTypeSerializer : KSerializer<CommentReportType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CommentReportType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): CommentReportType {
        return CommentReportType.fromValue(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: CommentReportType) {
        // Whatever value() returns is the exact text written out.
        encoder.encodeString(value.value())
    }
}
