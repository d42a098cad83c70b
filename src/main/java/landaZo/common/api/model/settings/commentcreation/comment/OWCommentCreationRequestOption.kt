/*
 * Comment creation request options; ManipulateUserInputText wraps a callback that turns an
 * OWManipulateTextModel into a Spannable.
 */
package landaZo.common.api.model.settings.commentcreation.comment

import android.text.Spannable

sealed class OWCommentCreationRequestOption {
    data class ManipulateUserInputText(
        val action: (OWManipulateTextModel) -> Spannable
    ): OWCommentCreationRequestOption()
}
