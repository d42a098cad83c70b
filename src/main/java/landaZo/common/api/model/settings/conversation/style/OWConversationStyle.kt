/*
 * Models a conversation's look as a Parcelable sealed type that bundles a community guidelines
 * style, a community questions style and a spacing. Regular and Compact are singletons that set
 * all three to the matching preset. Custom lets a caller combine them freely. Every variant's
 * toString returns only the variant's name, so Custom's field values never appear in its text.
 */
package landaZo.common.api.model.settings.conversation.style

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class OWConversationStyle : Parcelable {

    abstract val communityGuidelinesStyle: OWCommunityGuidelinesStyle

    abstract val communityQuestionsStyle: OWCommunityQuestionsStyle

    abstract val spacing: OWConversationSpacing

    abstract override fun toString(): String

    @Parcelize
    object Regular : OWConversationStyle() {
        override val communityGuidelinesStyle: OWCommunityGuidelinesStyle =
            OWCommunityGuidelinesStyle.Regular

        override val communityQuestionsStyle: OWCommunityQuestionsStyle =
            OWCommunityQuestionsStyle.Regular

        /**
         * The declared type is narrowed to OWConversationSpacing.Regular, so code holding the
         * Regular object gets that exact spacing type without a cast.
         */
        override val spacing: OWConversationSpacing.Regular =
            OWConversationSpacing.Regular

        override fun toString(): String = "Regular"
    }

    @Parcelize
    object Compact : OWConversationStyle() {
        override val communityGuidelinesStyle: OWCommunityGuidelinesStyle =
            OWCommunityGuidelinesStyle.Compact

        override val communityQuestionsStyle: OWCommunityQuestionsStyle =
            OWCommunityQuestionsStyle.Compact

        override val spacing: OWConversationSpacing.Compact =
            OWConversationSpacing.Compact

        override fun toString(): String = "Compact"
    }

    @Parcelize
    data class Custom(
        override val communityGuidelinesStyle: OWCommunityGuidelinesStyle,
        override val communityQuestionsStyle: OWCommunityQuestionsStyle,
        override val spacing: OWConversationSpacing,
    ) : OWConversationStyle() {
        override fun toString(): String = "Custom"
    }
}
