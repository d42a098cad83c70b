/*
 * Lists the reasons a user can give when appealing, each with a wire value, and maps each to a
 * title string resource for display. The same value string appears in each constant's SerialName
 * and in its constructor, so serialization and fromValue agree on it. Parcel support writes and
 * reads the constant's name instead, so the value string plays no part in parceling.
 */
package landaZo.core.presentation.flow.reportreasons.screens.submit.reporttype

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.R
import landaZo.core.presentation.flow.reportreasons.models.ReportType

@Serializable
enum class AppealReportType(private val value: String) : Parcelable, ReportType {
    @SerialName("disagree-guidelines")
    DISAGREE_GUIDELINES("disagree-guidelines"),
    @SerialName("dont-understand-guidelines")
    DONT_UNDERSTAND_GUIDELINES("dont-understand-guidelines"),
    @SerialName("comment-follows-guidelines")
    COMMENT_FOLLOWS_GUIDELINES("comment-follows-guidelines"),
    @SerialName("misunderstanding")
    MISUNDERSTANDING("misunderstanding"),
    @SerialName("other")
    OTHER("other"),
    @SerialName("")
    NOT_EXIST("");

    /**
     * Returns the wire string, which matches the SerialName on each constant.
     */
    override fun value(): String = value
    override fun otherType(): AppealReportType = OTHER
    /**
     * Resolves through the private when-mapping below, so each constant has exactly one title
     * resource.
     */
    override fun titleMapper(): Int = getTypeToTitleResId(this)

    override fun descriptionMapper(): Int = 0x0

    override val isOtherType: Boolean get() = this == OTHER

    @StringRes
    private fun getTypeToTitleResId(reportType: AppealReportType): Int = when (reportType) {
        DISAGREE_GUIDELINES -> R.string.landazo_core_appeal_reasons_disagree_guidelines_description
        DONT_UNDERSTAND_GUIDELINES -> R.string.landazo_core_appeal_reasons_dont_understand_guidelines_description
        COMMENT_FOLLOWS_GUIDELINES -> R.string.landazo_core_appeal_reasons_comment_follows_guidelines_description
        MISUNDERSTANDING -> R.string.landazo_core_appeal_reasons_misunderstanding_description
        OTHER -> R.string.landazo_core_appeal_reasons_other_description
        NOT_EXIST -> R.string.landazo_core_empty_string
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppealReportType> = object : Parcelable.Creator<AppealReportType> {
            // Reads back the enum name written by writeToParcel, not the wire value, so renaming a
            // constant breaks parcels written under the old name.
            override fun createFromParcel(source: Parcel): AppealReportType = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<out AppealReportType?> = arrayOfNulls(size)
        }


        /**
         * Matches on the wire value, not the enum name; any unknown or unmatched string yields
         * NOT_EXIST instead of throwing, e.g. "other" gives OTHER while "OTHER" gives NOT_EXIST.
         */
        fun fromValue(value: String): AppealReportType {
            return entries.firstOrNull { it.value == value } ?: NOT_EXIST
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }
}
