/*
 * Pairs Spannable text with a cursor IntRange as the input to ManipulateUserInputText callbacks.
 */
package landaZo.common.api.model.settings.commentcreation.comment

import android.text.Spannable

data class OWManipulateTextModel(
    val text: Spannable,
    val cursorRange: IntRange
)
