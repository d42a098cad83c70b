/*
 * Encodes AppealReportType as a plain string through the type's own value() and fromValue pair, so
 * the wire form is whatever those two agree on and not the enum name. A round trip holds only if
 * fromValue accepts each string that value() produces.
 */
package landaZo.core.utils.serialization.kserializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import landaZo.core.presentation.flow.reportreasons.screens.submit.reporttype.AppealReportType

internal object AppealReportTypeSerializer : KSerializer<AppealReportType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("AppealReportType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): AppealReportType {
        // What an unknown string produces is decided by fromValue.
        return AppealReportType.fromValue(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: AppealReportType) {
        encoder.encodeString(value.value())
    }
}
