/*
 * Wraps optional JSON text overrides so they survive both kotlinx serialization and Parcel
 * transfer. In a parcel the element is stored as its JSON string and parsed back on read.
 */
package landaZo.core.domain.model.config

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

@Serializable
data class StandaloneUiKitConfig(
    val translationTextOverrides: JsonElement? = JsonNull,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must pair with readString in createFromParcel, which parses the stored JSON text back
        // into an element.
        parcel.writeString(translationTextOverrides?.toString())
    }

    companion object {
        @Suppress("MissingJvmstatic")
        @JvmField
        val CREATOR: Parcelable.Creator<StandaloneUiKitConfig> = object : Parcelable.Creator<StandaloneUiKitConfig> {
            override fun createFromParcel(parcel: Parcel): StandaloneUiKitConfig {
                // A null string, written when the field is null, comes back as null rather than
                // JsonNull. A JsonNull value is written as the text null and parses back to
                // JsonNull.
                return StandaloneUiKitConfig(parcel.readString()?.let { Json.parseToJsonElement(it) })
            }

            override fun newArray(size: Int) = arrayOfNulls<StandaloneUiKitConfig>(size)
        }
    }
}
