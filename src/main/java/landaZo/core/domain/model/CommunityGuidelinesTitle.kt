package landaZo.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * The community guidelines line shown above a conversation, as HTML.
 */
@Serializable
data class CommunityGuidelinesTitle(
    val html: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(html)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CommunityGuidelinesTitle> {
        override fun createFromParcel(parcel: Parcel): CommunityGuidelinesTitle =
            CommunityGuidelinesTitle(parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<CommunityGuidelinesTitle?> = arrayOfNulls(size)
    }
}

/** The guidelines title as the HTML the server sent, which the screens render with its link. */
internal val CommunityGuidelinesTitle.communityGuidelinesHtmlString: String
    get() = html

@JvmName("communityGuidelinesHtml")
internal fun CommunityGuidelinesTitle.getCommunityGuidelinesHtmlString(): String = communityGuidelinesHtmlString

@JvmName("communityGuidelinesHtmlOf")
internal fun getCommunityGuidelinesHtmlString(title: CommunityGuidelinesTitle): String = title.communityGuidelinesHtmlString
