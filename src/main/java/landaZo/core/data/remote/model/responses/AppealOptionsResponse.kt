/*
 * Decodes appeal options from JSON, each pairing an appeal type with a flag for whether extra info
 * is required; the outer class only groups the item type.
 */
package landaZo.core.data.remote.model.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.presentation.flow.reportreasons.screens.submit.reporttype.AppealReportType
import landaZo.core.utils.serialization.kserializer.AppealReportTypeSerializer

class AppealOptionsResponse {

    /**
     * The appeal_type value is decoded by AppealReportTypeSerializer instead of the default
     * serializer.
     */
    @Serializable
    data class AppealOptionsResponseItem(
        @SerialName("appeal_type")
        @Serializable(with = AppealReportTypeSerializer::class)
        val appealType: AppealReportType,
        @SerialName("required_additional_info")
        val requiredAdditionalInfo: Boolean
    )
}
