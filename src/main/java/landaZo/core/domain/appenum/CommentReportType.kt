/*
 * Lists the reasons a comment can be reported, each with a wire string, and maps each to title and
 * description string resources. NOT_EXIST is returned for any string fromValue can't match and
 * shows empty text.
 */
package landaZo.core.domain.appenum

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import landaZo.core.R
import landaZo.core.presentation.flow.reportreasons.models.ReportType
import landaZo.core.presentation.flow.reportreasons.screens.submit.reporttype.AppealReportType

@Parcelize
@Serializable
public enum class CommentReportType(private val value: String) : ReportType {
    IDENTITY_ATTACK("identity_attack"),
    HATE_SPEECH("hate_speech"),
    INAPPROPRIATE_LANGUAGE("inappropriate_language"),
    SPAM("spam"),
    FALSE_INFORMATION("false_information"),
    SEXUAL_ACTIVITY("sexual_activity"),
    PROFILE("profile"),
    OTHER("other"),
    NOT_EXIST("");

    override fun titleMapper(): Int = getTypeToTitleResIdMap(this)

    override fun descriptionMapper(): Int = getTypeToDescriptionResIdMap(this)

    override fun value(): String = value

    /**
     * Every constant, OTHER included, returns the appeal OTHER type.
     */
    override fun otherType(): AppealReportType = AppealReportType.OTHER

    /**
     * True only for OTHER; NOT_EXIST does not count as other.
     */
    override val isOtherType: Boolean
        get() = this == OTHER

    /**
     * This when has no else branch, so a new constant won't compile until it gets a title here and
     * a description below.
     */
    private fun getTypeToTitleResIdMap(commentReportType: CommentReportType): Int {
        return when (commentReportType) {
            IDENTITY_ATTACK -> R.string.landazo_core_report_reasons_type_identity_attack_title
            HATE_SPEECH -> R.string.landazo_core_report_reasons_type_hate_speech_title
            INAPPROPRIATE_LANGUAGE -> R.string.landazo_core_report_reasons_type_inappropriate_language_title
            SPAM -> R.string.landazo_core_report_reasons_type_spam_title
            FALSE_INFORMATION -> R.string.landazo_core_report_reasons_type_false_information_title
            SEXUAL_ACTIVITY -> R.string.landazo_core_report_reasons_type_sexual_activity_title
            PROFILE -> R.string.landazo_core_report_reasons_type_profile_title
            OTHER -> R.string.landazo_core_report_reasons_type_other_title
            NOT_EXIST -> R.string.landazo_core_empty_string
        }
    }

    private fun getTypeToDescriptionResIdMap(commentReportType: CommentReportType): Int {
        return when (commentReportType) {
            IDENTITY_ATTACK -> R.string.landazo_core_report_reasons_type_identity_attack_description
            HATE_SPEECH -> R.string.landazo_core_report_reasons_type_hate_speech_description
            INAPPROPRIATE_LANGUAGE -> R.string.landazo_core_report_reasons_type_inappropriate_language_description
            SPAM -> R.string.landazo_core_report_reasons_type_spam_description
            FALSE_INFORMATION -> R.string.landazo_core_report_reasons_type_false_information_description
            SEXUAL_ACTIVITY -> R.string.landazo_core_report_reasons_type_sexual_activity_description
            PROFILE -> R.string.landazo_core_report_reasons_type_profile_description
            // OTHER has a title but an empty description, the same as NOT_EXIST.
            OTHER -> R.string.landazo_core_empty_string
            NOT_EXIST -> R.string.landazo_core_empty_string
        }
    }

    companion object {
        fun fromValue(value: String): CommentReportType {
            // Matching is exact and case-sensitive; for example "Spam" or "abuse" gives NOT_EXIST.
            return entries.firstOrNull { it.value == value } ?: NOT_EXIST
        }
    }
}
