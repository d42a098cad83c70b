package landaZo.core.presentation.flow.comment

import landaZo.core.LandaZoSdkManager
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.CommentLabelsConfig
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.config.ConversationConfig
import landaZo.core.domain.model.config.SharedConfig

/*
 * The members CommentCreationViewModel (the older comment-creation screen) reads under its
 * generation's names, on the current config model and preferences.
 */

/** The comment text limit, where the config shows a comment counter. */
internal val SharedConfig.spotAddCommentTextLimit: Int?
    get() = LandaZoSdkManager.instance.configRepository.getConfigLocally()?.mobileSdk
        ?.takeIf { it.shouldShowCommentCounter }?.commentCounterCharactersLimit

internal val ConversationConfig.spotGifEnabled: Boolean
    get() = !disableGifButton

internal val ConversationConfig.disableOnlineDot: Boolean
    get() = disableOnlineDotIndicator

/** A labels section hides the article header, as on the current screen (HideArticleDataForLabelsCheck). */
@Suppress("UnusedReceiverParameter")
internal val CommentLabelsConfig.hideArticleInfo: Boolean
    get() = true

internal fun SharedPreferencesProvider.getNickname(): String = nickname.orEmpty()

/** The spot's comment draft: kept as the cached comment text under the spot id. */
internal fun SharedPreferencesProvider.getCommentDraft(): CharSequence? =
    getCachedCommentContent(getSpotId()).firstOrNull { it.type == ContentType.TEXT }?.text

internal fun SharedPreferencesProvider.saveCommentDraft(draft: String) =
    saveCachedCommentContent(getSpotId(), listOf(Content(text = draft, type = ContentType.TEXT)))
