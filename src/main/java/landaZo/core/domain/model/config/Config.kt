/*
 * Holds the app's remote configuration as an immutable data class that can be turned into JSON
 * text and back through the shared configJson serializer, and flattened into an Android Parcel to
 * pass between components. Parceling writes each nullable section behind an int flag, then the
 * three non-null sections, then the refresh time. Creator reads them back in exactly that order.
 * Failures in the JSON methods are swallowed, so callers get an empty string or null instead of an
 * exception.
 */
package landaZo.core.domain.model.config

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import landaZo.core.utils.serialization.configJson

@Serializable
data class Config(
    val init: Init? = null,
    val conversationConfig: ConversationConfig? = null,
    val realtimeConfig: RealtimeConfig? = null,
    val mobileSdk: MobileSdk? = null,
    val moderation: Moderation? = null,
    val shared: SharedConfig? = null,
    val standaloneUiKitConfig: StandaloneUiKitConfig = StandaloneUiKitConfig(),
    val cssVariablesDefault: CSSVariables,
    val cssVariablesDark: CSSVariables,
    val lastRefreshedTime: Long,
) : Parcelable {

    /** Whether the comment screens hide their camera (image upload) button. */
    val disableCameraButton: Boolean?
        get() = conversationConfig?.disableImageUploadButton

    /**
     * Any exception from encoding turns into an empty string, so callers cannot tell a failed
     * encode from a real result by type alone.
     */
    fun toJson(): String {
        return try {
            configJson.encodeToString(this)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns 0, so no special objects such as file descriptors are flagged for this parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here must match createFromParcel field for field. Adding or moving a field
     * on one side only shifts every later read and misreads the stream.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With init null, only a single 0 is written; the reader sees 0, returns null, and moves
        // straight to the conversationConfig flag.
        if (init != null) {
            parcel.writeInt(1)
            init.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (conversationConfig != null) {
            parcel.writeInt(1)
            conversationConfig.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (realtimeConfig != null) {
            parcel.writeInt(1)
            realtimeConfig.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (mobileSdk != null) {
            parcel.writeInt(1)
            mobileSdk.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (moderation != null) {
            parcel.writeInt(1)
            moderation.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (shared != null) {
            parcel.writeInt(1)
            shared.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // These three properties are non-null, so no presence flag comes before them and the
        // reader parses them unconditionally.
        standaloneUiKitConfig.writeToParcel(parcel, flags)
        cssVariablesDefault.writeToParcel(parcel, flags)
        cssVariablesDark.writeToParcel(parcel, flags)
        parcel.writeLong(lastRefreshedTime)
    }

    class Creator : Parcelable.Creator<Config> {
        override fun createFromParcel(parcel: Parcel): Config {
            // Only a flag of exactly 0 means absent; any other value is read as present.
            val init = if (parcel.readInt() == 0) {
                null
            } else {
                Init.CREATOR.createFromParcel(parcel)
            }

            val conversationConfig = if (parcel.readInt() == 0) {
                null
            } else {
                ConversationConfig.CREATOR.createFromParcel(parcel)
            }

            val realtimeConfig = if (parcel.readInt() == 0) {
                null
            } else {
                RealtimeConfig.CREATOR.createFromParcel(parcel)
            }

            val mobileSdk = if (parcel.readInt() == 0) {
                null
            } else {
                // MobileSdk and SharedConfig are read through the parcelize creator lookup rather
                // than a CREATOR field, but from the same position in the stream.
                parcelableCreator<MobileSdk>().createFromParcel(parcel)
            }

            val moderation = if (parcel.readInt() == 0) {
                null
            } else {
                Moderation.CREATOR.createFromParcel(parcel)
            }

            val shared = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<SharedConfig>().createFromParcel(parcel)
            }

            val standaloneUiKitConfig = StandaloneUiKitConfig.CREATOR.createFromParcel(parcel)
            val variablesDefault = CSSVariables.CREATOR.createFromParcel(parcel)
            val cssVariablesDark = CSSVariables.CREATOR.createFromParcel(parcel)

            // The trailing readLong runs as the last argument, after the three section reads
            // above, which matches lastRefreshedTime being written last.
            return Config(
                init,
                conversationConfig,
                realtimeConfig,
                mobileSdk,
                moderation,
                shared,
                standaloneUiKitConfig,
                variablesDefault,
                cssVariablesDark,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Config> = Creator()

        /**
         * Returns null on any exception, including text that lacks the required
         * cssVariablesDefault, cssVariablesDark or lastRefreshedTime fields.
         */
        fun fromJson(jsonConfig: String): Config? {
            return try {
                configJson.decodeFromString<Config>(jsonConfig)
            } catch (e: Exception) {
                null
            }
        }
    }
}
