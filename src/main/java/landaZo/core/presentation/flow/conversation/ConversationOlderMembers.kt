package landaZo.core.presentation.flow.conversation

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import java.util.WeakHashMap
import landaZo.common.SPViewActionCallbackType
import landaZo.common.SPViewSourceType
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.api.model.OWCommentCreationType
import landaZo.common.options.Article
import landaZo.common.options.ConversationOptions
import landaZo.common.options.OWViewableMode
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.databinding.LandazoCoreActivityConversationBinding
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.OnlineViewingUsers
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.RealTimeInfo
import landaZo.core.domain.model.getEditCommentInfo
import landaZo.core.domain.model.getReplyCommentInfo
import landaZo.core.domain.usecase.CustomizeViewUseCase
import landaZo.core.domain.usecase.LoginPromptUseCase
import landaZo.core.domain.usecase.ViewActionCallbackUseCase
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.domain.usecase.conversation.AddNewMessagesUseCase
import landaZo.core.domain.viewmodels.CommentViewModel
import landaZo.core.presentation.base.MenuAction
import landaZo.core.presentation.flow.comment.CommentCreationActivity
import landaZo.core.presentation.flow.comment.CommentCreationArguments
import landaZo.core.presentation.flow.commentThread.prepare
import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationFragment
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment
import landaZo.core.presentation.flow.reportreasons.ReportReasonsActivity
import landaZo.core.presentation.flow.reportreasons.state.ReportScreenState
import landaZo.core.sample.ui.BaseFragment
import landaZo.core.utils.ReadingEventHelper
import landaZo.core.utils.showCommentActionDialog
import landaZo.core.utils.toCoreOptions
import landaZo.core.view.Component
import landaZo.core.view.notificationsview.NotificationAnimationController
import landaZo.core.view.notificationsview.NotificationCounterTextView
import landaZo.core.view.onlineusersviewingcounter.OnlineViewingUsersCounterView
import landaZo.core.view.onlineusersviewingcounter.OnlineViewingUsersCounterViewModeling
import landaZo.core.view.onlineusersviewingcounter.OnlineViewingUsersCounterViewModelingInputs
import landaZo.core.view.typingview.RealTimeAnimationController

/*
 * Members that the older conversation screen (ConversationActivity, ConversationContainerFragment)
 * reads under its older forms, on the current classes.
 */

/** What the creation screen is opened for: an edit, else a reply, else a new comment. */
private fun creationType(replyCommentInfo: ReplyCommentInfo?, editCommentInfo: EditCommentInfo?): OWCommentCreationType =
    editCommentInfo?.let { OWCommentCreationType.Edit(it.messageId) }
        ?: replyCommentInfo?.let { OWCommentCreationType.ReplyTo(it.replyToId ?: it.parentId) }
        ?: OWCommentCreationType.Comment

/** The comment-creation screen for a new comment, a reply or an edit, under the older screen's options. */
@Suppress("UnusedParameter", "LongParameterList")
internal fun CommentCreationActivity.Companion.createIntent(
    context: Context,
    postId: String,
    userAction: UserActionEventType,
    createCommentInfo: CreateCommentInfo?,
    replyCommentInfo: ReplyCommentInfo?,
    editCommentInfo: EditCommentInfo?,
    openedByPublisher: Boolean,
    themeParams: LandaZoThemeParams,
    conversationOptions: ConversationOptions,
    originComponent: Component,
): Intent = Intent(context, CommentCreationActivity::class.java).putExtra(
    "args_comment_creation",
    CommentCreationArguments(postId, conversationOptions.toCoreOptions(), creationType(replyCommentInfo, editCommentInfo)),
)

/** The older conversation screen's form: [spotKey] is the post, [openedByConversation] the opposite of opened by the publisher. */
internal fun CommentCreationActivity.Companion.createIntent(
    context: Context,
    spotKey: String,
    commentActionType: UserActionEventType,
    commentScreenInfo: CreateCommentInfo? = null,
    commentReplyScreenInfo: ReplyCommentInfo? = null,
    commentEditScreenInfo: EditCommentInfo? = null,
    themeParams: LandaZoThemeParams,
    conversationOptions: ConversationOptions,
    openedByConversation: Boolean,
): Intent = createIntent(
    context, spotKey, commentActionType, commentScreenInfo, commentReplyScreenInfo, commentEditScreenInfo,
    !openedByConversation, themeParams, conversationOptions, Component.FRAGMENT,
)

/** The report screen for a comment of the post, as the comment thread opens it. */
internal fun ReportReasonsActivity.Companion.createIntent(
    context: Context,
    postId: String,
    messageId: String,
    parentId: String,
    conversationOptions: ConversationOptions,
): Intent = ReportReasonsActivity.createIntent(
    context, ReportScreenState.CommentReport, postId, messageId, parentId, conversationOptions, true,
)

/** The floating comment creation over the conversation, for a new comment, a reply or an edit. */
@Suppress("UnusedParameter")
internal fun FloatingCommentCreationFragment.Companion.newInstance(
    postId: String,
    userAction: UserActionEventType,
    replyCommentInfo: ReplyCommentInfo?,
    editCommentInfo: EditCommentInfo?,
    conversationOptions: ConversationOptions,
): FloatingCommentCreationFragment = BaseFragment.newInstance(
    FloatingCommentCreationFragment::class.java,
    CommentCreationArguments(postId, conversationOptions.toCoreOptions(), creationType(replyCommentInfo, editCommentInfo)),
) as FloatingCommentCreationFragment

/** The comment is scrolled to (and highlighted) at the list's next commit, as the current screen does for a new comment. */
@Suppress("UnusedParameter")
internal fun ConversationFragment.scrollToComment(comment: Comment, applyScrollPosition: Boolean = false) =
    setPendingScrollingComment(comment)

/** A comment posted from the conversation's own creation screen: scrolled to once the list has it. */
internal fun ConversationContainerFragment.showComment(comment: Comment) = scrollToComment(comment, true)

/** The conversation activity's toolbar (landazo_core_layout_toolbar) under the older screen's names, with the notifications bell. */
internal val LandazoCoreActivityConversationBinding.includeConvToolbar get() = ConversationToolbar(this)

internal class ConversationToolbar(private val binding: LandazoCoreActivityConversationBinding) {
    val toolbarTitle get() = binding.toolbar.toolbarTitle
    val landazoCoreNotificationsIcon: ImageView get() = binding.root.findViewById(R.id.landazo_core_notifications_icon)
    val landazoCoreNotificationCounter: NotificationCounterTextView
        get() = binding.root.findViewById(R.id.landazo_core_notification_counter)
}

internal val Comment.isMuted get() = isMuted()
internal val Comment.isRootComment get() = isRootComment()
internal fun Comment.toEditCommentInfo() = getEditCommentInfo()

/** The reply to this comment, under the given thread parent (an empty one, a root comment's, keeps the comment's own thread). */
internal fun Comment.toReplyCommentInfoByParent(parentId: String) =
    getReplyCommentInfo().let { if (parentId.isEmpty()) it else it.copy(parentId = parentId) }

/** A missing parent id as the empty default. */
internal fun String?.orDefault() = orEmpty()

/* The older options' reads under the older conversation view model's names. */
internal fun ConversationOptions.operationMode() = viewableMode
internal val OWViewableMode.isIndependent get() = isIndependent()
internal fun ConversationOptions.conversationStyle() = conversationStyle
internal fun ConversationOptions.getTheme() = theme
internal fun ConversationOptions.isArticleHeaderEnabled() = displayArticleHeader
internal fun ConversationOptions.articleMetadata() = article
internal fun Article.url() = url

/* The older conversation view model's calls on the current use cases and helpers. */
internal fun ViewActionCallbackUseCase.notifyCallback(type: SPViewActionCallbackType, source: SPViewSourceType) =
    execute(type, source)
internal fun ReadingEventHelper.start() = startTimer()
internal fun ReadingEventHelper.stop() = stopTimer()
internal fun LoginPromptUseCase.invoke() = shouldDisplayLoginPromptForGuests()
internal suspend fun AddNewMessagesUseCase.execute(postId: String) = execute(AddNewMessagesUseCase.InParams(postId))
internal suspend fun SendEventUseCase.execute(type: AnalyticsEventType, params: SendEventUseCase.InParam) =
    sendEvent(type, params)

/* The older in-memory cache's per-comment state, which the current Comment does not carry. */
private val commentParents = WeakHashMap<Comment, Comment?>()

internal var Comment.parent: Comment?
    get() = synchronized(commentParents) { commentParents[this] }
    set(value) {
        synchronized(commentParents) { commentParents[this] = value }
    }

/** The current comments hold no "view more replies" rows (the current list has its own item for them). */
internal val Comment.isViewMoreRepliesType get() = false

/** The older form over comment view models: each comment counts its loaded and visible replies in the list (prepare). */
internal fun ConversationUIHelper.prepareComments(comments: List<CommentViewModel>) = prepare(comments)

/** Each top-level comment followed by its replies, depth first. */
internal fun ConversationUIHelper.arrangeComments(comments: List<CommentViewModel>): List<CommentViewModel> {
    fun thread(model: CommentViewModel): List<CommentViewModel> = listOf(model) + comments.filter {
        it.comment.id != model.comment.id && it.comment.parentId == model.comment.id
    }.flatMap(::thread)
    val minDepth = comments.minOfOrNull { it.comment.depth } ?: 0
    return comments.filter { it.comment.depth == minDepth }.flatMap(::thread)
}

internal fun OnlineViewingUsersCounterViewModeling.getInputs() = inputs
internal suspend fun OnlineViewingUsersCounterViewModelingInputs.setOnlineViewingUsers(model: OnlineViewingUsers) = emitUsers(model)

/* The older conversation screen's (ConversationFragment's) calls on the current views and helpers. */
internal fun OnlineViewingUsersCounterView.bindViewModel(viewModel: OnlineViewingUsersCounterViewModeling) = setViewModel(viewModel)
internal fun NotificationAnimationController.release() = reset()
internal fun RealTimeAnimationController.onRealTimeInfoChanged(info: RealTimeInfo) = updateRealTimeInfo(info)
internal fun RealTimeAnimationController.onAvailabilityChanged(value: RealTimeAvailability) = setAvailability(value)
internal fun ConversationOptions.getSortableOptionResources() = sortOptionText

/** The comment menu, whose picked row's position goes to [onItemSelected]. */
internal fun Context.showMenuDialog(actions: List<MenuAction>, onItemSelected: (Int) -> Unit, themeId: Int) =
    showCommentActionDialog(actions.mapIndexed { position, action -> action.copy { onItemSelected(position) } }, {}, themeId, null)

/* The infos in the form the older view-action callbacks (SPViewActionCallbackType) carry. */
internal fun CreateCommentInfo.toCommonModel() = landaZo.common.model.CreateCommentInfo(articleTitle, articleImageUrl)
internal fun EditCommentInfo.toCommonModel() = landaZo.common.model.EditCommentInfo(messageId)
internal fun ReplyCommentInfo.toCommonModel() =
    landaZo.common.model.ReplyCommentInfo(parentId, conversationId, commentCreatorName, replyMessage, replyToId, commentLevel)

// The older options carry no template type and no caller tells what a test mode would change: events are sent as usual.
internal fun ConversationOptions.typeOfTemplate(): String? = null
@Suppress("UnusedParameter")
internal fun SendEventUseCase.setIsTestMode(typeOfTemplate: String?) = Unit

// The host app's customizer is asked per view type, and the older screen names none: such a view is left as it is.
@Suppress("UnusedParameter")
internal fun CustomizeViewUseCase.customizeView(view: View, isDarkModeEnabled: Boolean) = Unit

internal val CommentsAction<*>.type get() = commentsActionType
