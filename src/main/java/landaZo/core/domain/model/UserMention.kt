/*
 * Parcelable value holding a mentioned user's id, names, image id and online state.
 */
package landaZo.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserMention(
    val id: String,
    val displayName: String,
    val userName: String,
    val imageId: String,
    val isOnline: Boolean
) : Parcelable
