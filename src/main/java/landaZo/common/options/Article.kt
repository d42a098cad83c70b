/*
 * Holds an article's optional link, thumbnail, title and subtitle strings and makes them
 * Parcelable.
 */
package landaZo.common.options

import android.os.Parcel
import android.os.Parcelable

data class Article(
    val url: String? = null,
    val thumbnailUrl: String? = null,
    val title: String? = null,
    val subtitle: String? = null
) : Parcelable {

  /**
   * Rebuilds the article by reading four strings in the order writeToParcel wrote them; nulls
   * written there come back as null.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString()) {
  }

  /**
   * The parcel constructor reads fields back in this exact order, so reordering either side would
   * swap values.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(url)
    parcel.writeString(thumbnailUrl)
    parcel.writeString(title)
    parcel.writeString(subtitle)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Article> {
    override fun createFromParcel(parcel: Parcel): Article {
      return Article(parcel)
    }

    override fun newArray(size: Int): Array<Article?> {
      return arrayOfNulls(size)
    }
  }
}
