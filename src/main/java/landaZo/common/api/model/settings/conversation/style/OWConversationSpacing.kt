/*
 * Parcelable spacing choice between two fixed presets and a Custom case holding three Int gaps.
 */
package landaZo.common.api.model.settings.conversation.style

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class OWConversationSpacing : Parcelable {

    @Parcelize
    data object Regular : OWConversationSpacing()

    @Parcelize
    data object Compact : OWConversationSpacing()

    /**
     * Equal gap values make two Custom instances equal.
     */
    @Parcelize
    data class Custom(
        val betweenComments: Int,
        val belowCommunityGuidelines: Int,
        val belowCommunityQuestions: Int,
    ) : OWConversationSpacing()
}
