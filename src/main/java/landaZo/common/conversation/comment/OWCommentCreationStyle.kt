/*
 * Closed set of three singleton comment-creation styles; being parcelable, they can travel in
 * Bundles, and a when over them needs no else branch.
 */
package landaZo.common.conversation.comment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class OWCommentCreationStyle : Parcelable {
    @Parcelize
    data object Regular : OWCommentCreationStyle()

    @Parcelize
    data object Floating : OWCommentCreationStyle()

    @Parcelize
    data object Light : OWCommentCreationStyle()
}
