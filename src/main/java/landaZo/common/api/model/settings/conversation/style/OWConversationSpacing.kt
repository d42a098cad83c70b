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
     * belowCommunityQuestions is private, so it is parcelled and compared in equals but cannot be
     * read from outside.
     */
    @Parcelize
    data class Custom(
        val betweenComments: Int,
        val belowCommunityGuidelines: Int,
        private val belowCommunityQuestions: Int,
    ) : OWConversationSpacing()
}
