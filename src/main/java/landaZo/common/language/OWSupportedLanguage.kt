/*
 * Lists the supported languages, each with a two-letter code in lang, and makes the enum
 * parcelable by hand: writeToParcel stores only the constant's name, and CREATOR turns that name
 * back into the constant.
 */
package landaZo.common.language

import android.os.Parcel
import android.os.Parcelable

enum class OWSupportedLanguage(val lang: String) : Parcelable {
    English(
        lang = "en"
    ),
    Arabic(
        lang = "ar"
    ),
    Dutch(
        lang = "nl"
    ),
    French(
        lang = "fr"
    ),
    German(
        lang = "de"
    ),
    Hebrew(
        lang = "he"
    ),
    Hungarian(
        lang = "hu"
    ),
    Indonesian(
        lang = "id"
    ),
    Italian(
        lang = "it"
    ),
    Japanese(
        lang = "ja"
    ),
    Korean(
        lang = "ko"
    ),
    Portuguese(
        lang = "pt"
    ),
    Spanish(
        lang = "es"
    ),
    Thai(
        lang = "th"
    ),
    Turkish(
        lang = "tr"
    ),
    Vietnamese(
        lang = "vi"
    );

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name is written, not lang or the ordinal, so renaming a constant changes which
        // values createFromParcel accepts.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<OWSupportedLanguage> {
        override fun createFromParcel(source: Parcel): OWSupportedLanguage {
            // An unknown or missing name throws instead of returning null.
            return OWSupportedLanguage.valueOf(source.readString()!!)
        }

        override fun newArray(size: Int): Array<out OWSupportedLanguage?> {
            return arrayOfNulls(size)
        }
    }
}
