/*
 * Describes one report reason from config: which comment report type it is and whether extra info
 * is required.
 */
package landaZo.core.data.remote.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.domain.appenum.CommentReportType
import landaZo.core.utils.serialization.kserializer.CommentReportTypeSerializer

/**
 * report_type is required and decoded through CommentReportTypeSerializer; a missing
 * required_additional_info key falls back to false.
 */
@Serializable
data class ReasonsRemote(
    @Serializable(with = CommentReportTypeSerializer::class)
    @SerialName("report_type") val reportType: CommentReportType,
    @SerialName("required_additional_info") val requiredAdditionalInfo: Boolean = false,
)
