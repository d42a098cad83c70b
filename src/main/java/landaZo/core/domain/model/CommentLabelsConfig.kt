package landaZo.core.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class CommentLabelsConfig(
    val labelConfigs: List<CommentLabelConfig>,
    val guidelineText: String,
    val maxSelected: Int,
    val minSelected: Int? = 0,
    val descriptionShow: Boolean? = null,
) : Parcelable {
    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentLabelsConfig> {
            override fun createFromParcel(parcel: Parcel): CommentLabelsConfig {
                // Fields are read in the same order writeToParcel writes them; reordering either
                // side shifts every later value.
                return CommentLabelsConfig(
                    labelConfigs = List(parcel.readInt()) {
                        parcelableCreator<CommentLabelConfig>().createFromParcel(parcel)
                    },
                    guidelineText = parcel.readString()!!,
                    maxSelected = parcel.readInt(),
                    minSelected = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<CommentLabelsConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(labelConfigs.size)
        labelConfigs.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(guidelineText)
        parcel.writeInt(maxSelected)
        // Presence flag, followed by the value when present
        if (minSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minSelected)
        }
    }
}
