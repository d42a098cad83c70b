/*
 * Converts the older screens' conversation options into the core ConversationOptions and lets the
 * older screens open comment clarity with them. A present article becomes a Local article strategy
 * built from its url, thumbnail, title and subtitle; a missing one leaves the article to the
 * server. displayArticleHeader picks a Regular header or no header. The viewable mode is matched
 * by constant name through valueOf, which throws IllegalArgumentException when OWViewableMode has
 * no constant of that name, so the two enums must keep the same names. The showCommentClarity
 * overload converts the options this way and passes every other argument unchanged, defaults
 * included, to the overload that takes core options.
 */
package landaZo.core.utils

import androidx.fragment.app.FragmentManager
import landaZo.common.api.model.Article
import landaZo.common.api.model.settings.OWAdditionalSettings
import landaZo.common.api.model.settings.article.OWArticleAdditionalSettings
import landaZo.common.api.model.settings.article.OWArticleHeaderStyle
import landaZo.common.api.model.settings.article.OWArticleInformationStrategy
import landaZo.common.api.model.settings.article.OWArticleSettings
import landaZo.common.api.model.settings.article.OWReadOnlyMode
import landaZo.common.api.model.settings.conversation.OWConversationSettings
import landaZo.common.api.model.settings.preconversation.OWPreConversationSettings
import landaZo.common.internal.model.settings.OWViewableMode
import landaZo.common.options.ReadOnlyMode
import landaZo.core.ConversationOptions
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.appenum.CommentViewType

/**
 * The options of the older screens (landaZo.common.options.ConversationOptions) in the form the
 * current ones take: the article, its section, header and read-only mode, the pre-conversation and
 * conversation styles and the viewable mode carry over.
 */
internal fun landaZo.common.options.ConversationOptions.toCoreOptions(): ConversationOptions =
    ConversationOptions(
        articleSettings = OWArticleSettings(
            article?.let { OWArticleInformationStrategy.Local(Article(it.url, it.thumbnailUrl, it.title, it.subtitle)) }
                ?: OWArticleInformationStrategy.Server,
            OWArticleAdditionalSettings(
                section = articleSection,
                headerStyle = if (displayArticleHeader) OWArticleHeaderStyle.Regular else OWArticleHeaderStyle.None,
                readOnlyMode = when (readOnly) {
                    // DEFAULT becomes SERVER, which Conversation.toUiModel treats as no override,
                    // so the server's readOnly flag decides.
                    ReadOnlyMode.DEFAULT -> OWReadOnlyMode.SERVER
                    // The when has no else, so a new ReadOnlyMode value needs its own mapping
                    // here.
                    ReadOnlyMode.ENABLE -> OWReadOnlyMode.ENABLE
                    ReadOnlyMode.DISABLE -> OWReadOnlyMode.DISABLE
                },
            ),
        ),
        additionalSettings = OWAdditionalSettings(
            preConversationSettings = OWPreConversationSettings(preConversationStyle),
            conversationSettings = OWConversationSettings(conversationStyle),
        ),
        viewableMode = OWViewableMode.valueOf(viewableMode.name),
    )

/** showCommentClarity as the older screens call it, with their options. */
internal fun showCommentClarity(
    postId: String,
    commentId: String,
    status: CommentStatus,
    conversationOptions: landaZo.common.options.ConversationOptions,
    fragmentManager: FragmentManager,
    containerId: Int,
    isAddToContainer: Boolean = false,
    viewType: CommentViewType = CommentViewType.CONVERSATION
) = showCommentClarity(
    postId, commentId, status, conversationOptions.toCoreOptions(), fragmentManager, containerId, isAddToContainer, viewType
)
