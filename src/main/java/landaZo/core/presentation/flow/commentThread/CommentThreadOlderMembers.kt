package landaZo.core.presentation.flow.commentThread

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import java.util.Locale
import landaZo.common.options.ConversationOptions
import landaZo.core.android.configuration.AdditionalConfigurationProvider
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.toOlderConversation
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.repository.CommentRepository
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.viewmodels.CommentViewModel
import landaZo.core.presentation.flow.conversation.ConversationUIHelper
import landaZo.core.utils.toCoreOptions

/*
 * Members that the older comment-thread screen (CommentThreadFragmentViewModel) reads under their
 * older names, on the current classes.
 */

internal val ConversationOptions.readOnlyMode get() = readOnly

internal val ConversationOptions.displayMode get() = viewableMode

/** The cached config's text overrides for the device language, keyed by override name. */
internal fun SharedPreferencesProvider.getTranslationTextOverrides(): Map<String, String> =
    getConfig()?.let { Config.fromJson(it) }?.conversationConfig?.translationTextOverrides
        ?.get(Locale.getDefault().language)?.mapKeys { it.key.name }.orEmpty()

/** The cached config as a response, without a fetch. */
internal fun GetConfigUseCase.execute(): LandaZoResponse<Config> = getConfig()

internal fun AdditionalConfigurationProvider.getConfigurationData() = this

/** The cached comments of a post as one conversation: every comment in list order, keyed by id. */
internal fun CommentRepository.observeLocalConversation(postId: String, isWebRender: Boolean): LiveData<Conversation?> =
    observeLocalConversation(postId, isThread = isWebRender).map { it.toOlderConversation() }

internal suspend fun CommentRepository.hideCommentAndReplies(postId: String, comment: Comment, isWebRender: Boolean) =
    hideCommentAndReplies(postId, comment, isThread = isWebRender)

internal suspend fun CommentRepository.showHiddenReplies(
    postId: String,
    comment: Comment,
    isWebRender: Boolean,
    conversationOptions: ConversationOptions,
) = showHiddenReplies(postId, comment, isThread = isWebRender, conversationOptions = conversationOptions)

/** Counts, for each comment of the rows, its loaded replies and the ones shown (not hidden). */
internal fun ConversationUIHelper.prepare(rows: List<CommentViewModel>) {
    rows.forEach { row ->
        val replies = rows.filter { it.comment.parentId == row.comment.id && it.comment.id != row.comment.id }
        row.comment.alreadyLoadedCommentRepliesSize = replies.size
        row.comment.repliesShownAmount = replies.count { !it.comment.hide }
    }
}

/**
 * The rows to show: hidden comments are left out, and a comment with fewer replies shown than it
 * has gets a "view more replies" row (linked to it as parent) after its replies.
 */
internal fun ConversationUIHelper.build(rows: List<CommentViewModel>): List<CommentViewModel> {
    val shown = rows.filterNot { it.comment.hide }
    fun withReplies(row: CommentViewModel): List<CommentViewModel> {
        val comment = row.comment
        val replies = shown.filter { it.comment.parentId == comment.id && it.comment.id != comment.id }
        val viewMore = if (comment.repliesShownAmount < comment.repliesCount) {
            listOf(CommentViewModel(comment.copy(id = "VIEW_MORE_REPLIES_ID_" + comment.id, depth = comment.depth + 1).also {
                it.isViewMoreRepliesType = true
                it.parent = comment
            }, row.config))
        } else {
            emptyList()
        }
        return listOf(row) + replies.flatMap { withReplies(it) } + viewMore
    }
    val ids = shown.map { it.comment.id }.toSet()
    return shown.filter { it.comment.parentId == null || it.comment.parentId !in ids }.flatMap { withReplies(it) }
}

internal suspend fun landaZo.core.domain.usecase.analytics.SendEventUseCase.execute(
    type: landaZo.common.analytics.AnalyticsEventType,
    params: landaZo.core.domain.usecase.analytics.SendEventUseCase.InParam,
) = sendEvent(type, params)

internal suspend fun landaZo.core.data.utils.ErrorEventCreator.create(error: String) = createNativeError(error)

/**
 * The thread screen as the older activity builds it: the current thread fragment for the comment,
 * with the older options mapped; its theme comes from the SDK's customizations, as for the current callers.
 */
@Suppress("UNUSED_PARAMETER")
internal fun CommentThreadFragment.Companion.newInstance(
    commentId: String,
    postId: String,
    themeParams: landaZo.common.options.theme.LandaZoThemeParams,
    conversationOptions: ConversationOptions,
): CommentThreadFragment = landaZo.core.sample.ui.BaseFragment.newInstance(
    CommentThreadFragment::class.java,
    CommentThreadFragment.Arguments(postId, conversationOptions.toCoreOptions(), commentId),
) as CommentThreadFragment

internal val landaZo.core.data.cache.model.CommentsAction<*>.value get() = payload

/** The current user's id (empty when there is none). */
internal suspend fun landaZo.core.domain.usecase.user.GetUserIdUseCase.execute(): String =
    execute(landaZo.core.domain.base.EmptyParams)

/** The rank operation for the older screen's action type (the like and dislike actions of the same name). */
internal fun landaZo.core.data.remote.model.RankOperation.Companion.getUserRankOperation(
    userOldRank: Int?,
    rank: landaZo.core.domain.appenum.CommentsActionType,
) = landaZo.core.domain.appenum.ItemActionType.entries.firstOrNull { it.name == rank.name }
    ?.let { getUserRankOperation(userOldRank, it) }
