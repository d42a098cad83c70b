/*
 * Conversation configuration that is both serializable and parcelable, carrying UI toggles,
 * guideline and badge settings, status-fetch timing and two nested string maps. writeToParcel and
 * the private parcel constructor form a pair: fields are written and read in exactly the same
 * order. Nullable objects and maps are preceded by an int flag, 1 for present and 0 for absent,
 * and booleans travel as ints. The platform rebuilds instances through the CREATOR field, whose
 * Creator calls that constructor. Adding, removing or reordering a field means changing both sides
 * together.
 */
package landaZo.core.domain.model.config

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import landaZo.core.domain.model.CommunityGuidelinesTitle
import landaZo.core.domain.model.OWSubscriberBadgeConfiguration
import landaZo.core.domain.model.TranslationTextOverrides

/**
 * Conversation configuration.
 *
 * @property notifyTypingIntervalSec The interval, in seconds, for notifying the typing state.
 *
 */
@Serializable
data class ConversationConfig(
    val notifyTypingIntervalSec: Int,
    val communityGuidelinesEnabled: Boolean? = false,
    val communityGuidelinesTitle: CommunityGuidelinesTitle? = null,
    val disableGifButton: Boolean,
    val disableImageUploadButton: Boolean,
    val translationTextOverrides: Map<String, Map<TranslationTextOverrides, String>>? = null,
    val disableVoteDown: Boolean = false,
    val disableVoteUp: Boolean = false,
    val enableTabs: Boolean = false,
    val subscriberBadge: OWSubscriberBadgeConfiguration? = null,
    val disableOnlineDotIndicator: Boolean = false,
    val disableHeaderFacelist: Boolean = false,
    val disableShareComment: Boolean = false,
    val showCommentEditOption: Boolean = true,
    val statusFetchRetryCount: Int,
    val statusFetchIntervalInMs: Long,
    val isAppealEnabled: Boolean,
    val isReportAppealEnabled: Boolean,
    val afterclickModerationEnabled: Boolean,
    val sortMapping: Map<String, Map<String, String>>?
) : Parcelable {
    // Null keys and values read from the parcel are kept as they are
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) CommunityGuidelinesTitle.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            // The map size follows the presence flag, and each inner map carries its own locale
            // string and size. For example, one locale with two overrides reads as flag 1, size 1,
            // locale, inner size 2, then two name and value pairs.
            val mapSize = parcel.readInt()
            val map = mutableMapOf<String?, Map<TranslationTextOverrides, String?>>()
            repeat(mapSize) {
                val locale = parcel.readString()
                val innerMapSize = parcel.readInt()
                val innerMap = mutableMapOf<TranslationTextOverrides, String?>()
                repeat(innerMapSize) {
                    // Keys are written by enum name, so valueOf rebuilds them. A name missing from
                    // TranslationTextOverrides throws IllegalArgumentException, and a null string
                    // throws NullPointerException through the !! operator.
                    val enumKey = TranslationTextOverrides.valueOf(parcel.readString()!!)
                    val value = parcel.readString()
                    innerMap[enumKey] = value
                }
                map[locale] = innerMap
            }
            // The unchecked cast succeeds at runtime because generic types are erased, so any null
            // locale or value read above stays inside the returned map.
            map as Map<String, Map<TranslationTextOverrides, String>>
        } else {
            null
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) OWSubscriberBadgeConfiguration.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readLong(),
        (parcel.readInt() != 0),
        (parcel.readInt() != 0),
        (parcel.readInt() != 0),
        if (parcel.readInt() != 0) {
            // This has the same layout as the translation overrides map, but the inner keys are
            // plain strings, so no enum lookup can fail here.
            val mapSize = parcel.readInt()
            val map = mutableMapOf<String?, Map<String?, String?>>()
            repeat(mapSize) {
                val key = parcel.readString()
                val innerMapSize = parcel.readInt()
                val innerMap = mutableMapOf<String?, String?>()
                repeat(innerMapSize) {
                    val innerKey = parcel.readString()
                    val value = parcel.readString()
                    innerMap[innerKey] = value
                }
                map[key] = innerMap
            }
            map as Map<String, Map<String, String>>
        } else {
            null
        },
    )

    /**
     * Returns 0 because none of the written fields is flagged as special content.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // This first write must match the first readInt in the parcel constructor, since the two
        // sides have no field markers and rely only on position.
        parcel.writeInt(notifyTypingIntervalSec)
        // A non-null value takes two ints, a flag and then the value, while null takes one int.
        // That keeps null and false distinct after a round trip.
        if (communityGuidelinesEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (communityGuidelinesEnabled) 1 else 0)
        }

        if (communityGuidelinesTitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields inline, so its layout must line up with what
            // its CREATOR reads at the same position.
            communityGuidelinesTitle.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (disableGifButton) 1 else 0)
        parcel.writeInt(if (disableImageUploadButton) 1 else 0)

        // The elvis branch runs only when the map is null, because the let block returns Unit,
        // which is never null.
        translationTextOverrides?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { (locale, innerMap) ->
                parcel.writeString(locale)
                parcel.writeInt(innerMap.size)
                innerMap.forEach { (key, value) ->
                    parcel.writeString(key.name)
                    parcel.writeString(value)
                }
            }
        } ?: parcel.writeInt(0)

        // These booleans are non-nullable, so each is written as a single int with no presence
        // flag.
        parcel.writeInt(if (disableVoteDown) 1 else 0)
        parcel.writeInt(if (disableVoteUp) 1 else 0)
        parcel.writeInt(if (enableTabs) 1 else 0)
        if (subscriberBadge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subscriberBadge.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (disableOnlineDotIndicator) 1 else 0)
        parcel.writeInt(if (disableHeaderFacelist) 1 else 0)
        parcel.writeInt(if (disableShareComment) 1 else 0)
        parcel.writeInt(if (showCommentEditOption) 1 else 0)
        // The retry count is written as an int and the interval as a long, and the constructor
        // reads readInt then readLong in that same order.
        parcel.writeInt(statusFetchRetryCount)
        parcel.writeLong(statusFetchIntervalInMs)
        parcel.writeInt(if (isAppealEnabled) 1 else 0)
        parcel.writeInt(if (isReportAppealEnabled) 1 else 0)
        parcel.writeInt(if (afterclickModerationEnabled) 1 else 0)
        // Each key here is written with writeString before its inner map size, mirroring the read
        // loop in the constructor.
        sortMapping?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { (mainKey, innerMap) ->
                parcel.writeString(mainKey)
                parcel.writeInt(innerMap.size)
                innerMap.forEach { (innerKey, value) ->
                    parcel.writeString(innerKey)
                    parcel.writeString(value)
                }
            }
        } ?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<ConversationConfig> {
        override fun createFromParcel(parcel: Parcel): ConversationConfig {
            return ConversationConfig(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, for the platform to fill in.
         */
        override fun newArray(size: Int): Array<ConversationConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Parcelable mechanism
         * looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationConfig> = Creator()
    }
}
