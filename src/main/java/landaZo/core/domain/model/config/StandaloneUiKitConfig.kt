package landaZo.core.domain.model.config

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

@Serializable
data class StandaloneUiKitConfig(
    val translationTextOverrides: JsonElement? = JsonNull,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must pair with readValue in createFromParcel, which resolves the stored value through
        // this class's loader.
        parcel.writeValue(translationTextOverrides)
    }

    companion object {
        @Suppress("MissingJvmstatic")
        @JvmField
        val CREATOR: Parcelable.Creator<StandaloneUiKitConfig> = object : Parcelable.Creator<StandaloneUiKitConfig> {
            override fun createFromParcel(parcel: Parcel): StandaloneUiKitConfig {
                return StandaloneUiKitConfig(parcel.readValue(StandaloneUiKitConfig::class.java.classLoader) as JsonElement?)
            }

            override fun newArray(size: Int) = arrayOfNulls<StandaloneUiKitConfig>(size)
        }
    }
}
