package landaZo.core.presentation.flow.reportreasons.models

import android.os.Parcelable

/**
 * A reason offered on the report and appeal screens: its title and description texts, its wire
 * value, and the "other" reason of its kind, which asks for the user's own words.
 */
interface ReportType : Parcelable {
    fun titleMapper(): Int

    fun descriptionMapper(): Int

    fun value(): String

    fun otherType(): ReportType

    val isOtherType: Boolean
}
