package landaZo.common.api.model.settings.commentcreation.styles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defines the styles available for the comment creation Screen.
 */
sealed class OWCommentCreationStyle : Parcelable {
    /**
     * Parcelable so the chosen style can travel in a Bundle or Intent.
     */
    @Parcelize
    data object Regular : OWCommentCreationStyle()

    @Parcelize
    data object Light : OWCommentCreationStyle()

    @Parcelize
    data object Floating : OWCommentCreationStyle()

    companion object
}
