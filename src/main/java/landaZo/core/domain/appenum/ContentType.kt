/*
 * Lists the content kinds the domain layer handles, maps the remote content enum onto them and
 * makes them Parcelable by name. writeToParcel stores only the constant's name, and CREATOR
 * restores it with valueOf, so renaming a constant stops older parcels from being read back.
 * getContentType throws for a null or unmapped remote value instead of picking a fallback.
 */
package landaZo.core.domain.appenum

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.ContentRemoteType
import landaZo.core.domain.errors.exceptions.ContentTypeNotSupportedException

@Serializable
enum class ContentType : Parcelable {
    TEXT,
    IMAGE,
    ANIMATION,
    PREVIEW_LINK,
    USER_MENTION,
    VIDEO,
    FRAME;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentType> {
            override fun createFromParcel(parcel: Parcel): ContentType {
                // Throws if the parcel holds null (via !!) or a name that matches no constant (via
                // valueOf).
                return ContentType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ContentType?> {
                return arrayOfNulls(size)
            }
        }

        @Throws(ContentTypeNotSupportedException::class)
        fun getContentType(remoteContentType: ContentRemoteType?): ContentType {
            return when (remoteContentType) {
                ContentRemoteType.TEXT -> TEXT
                ContentRemoteType.FRAME -> FRAME
                ContentRemoteType.IMAGE -> IMAGE
                ContentRemoteType.ANIMATION -> ANIMATION
                ContentRemoteType.PREVIEW_LINK -> PREVIEW_LINK
                ContentRemoteType.USER_MENTION -> USER_MENTION
                ContentRemoteType.VIDEO -> VIDEO
                else -> throw ContentTypeNotSupportedException(remoteContentType.toString())
            }
        }
    }
}
