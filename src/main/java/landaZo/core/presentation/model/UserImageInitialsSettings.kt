/*
 * Parcelable settings for user image initials: a character limit and nullable color strings, with
 * staff-specific and light/dark font variants. Parcelize generates the parceling code.
 */
package landaZo.core.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserImageInitialsSettings(
    val initialMaxCharacters: Int,
    val imageBackgroundColor: String?,
    val userImageStaffBackgroundColor: String?,
    val userImageStaffBorder: String?,
    val userImageStaffTextColor: String?,
    val userImageFontColorLight: String?,
    val userImageFontColorDark: String?,
) : Parcelable
