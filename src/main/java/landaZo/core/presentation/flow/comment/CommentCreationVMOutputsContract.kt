/*
 * Exposes what the comment creation screen observes from its view model. StateFlows hold current
 * values that the UI renders and re-renders on change, such as user and registration state,
 * counter text, media selection, post button state, headers and button visibility. SharedFlows
 * carry one-off events with no current value, such as dialogs, keyboard hiding, the Giphy picker,
 * created comments, moderation tags and request failures. Two members, nickname and commentLabels,
 * are plain properties, so readers get a snapshot without later updates.
 */
package landaZo.core.presentation.flow.comment

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import landaZo.common.api.model.OWCommentCreationType
import landaZo.common.api.ui.gif.GiphyMedia
import landaZo.common.api.ui.gif.GiphyRating
import landaZo.common.api.ui.gif.SpotGiphyProvider
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.domain.appenum.UserRegistrationState
import landaZo.core.domain.errors.ErrorType
import landaZo.core.domain.model.CommentLabelsConfig
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.domain.model.User
import landaZo.core.presentation.base.BaseVMOutputsContract
import landaZo.core.presentation.flow.comment.mentions.UserMentionItem
import landaZo.core.presentation.model.PostButtonState

/**
 * Outputs of the comment creation VM, typed as the view model holds them; the edit info and
 * created-comment flows stay star-projected while their element classes are out of the build.
 */
internal interface CommentCreationVMOutputsContract : BaseVMOutputsContract {

    /**
     * The user is nullable but the registration state is not, so a collector always gets a state
     * even when no user is present.
     */
    val userPostStateFlow: StateFlow<Pair<User?, UserRegistrationState>>
    val replyCommentInfoStateFlow: StateFlow<ReplyCommentInfo?>
    val descriptionStateFlow: StateFlow<String?>
    val counterTextStateFlow: StateFlow<String?>
    val nickname: String
    val showNicknameStateFlow: StateFlow<Boolean>
    val showNicknameLoginButtonStateFlow: StateFlow<Boolean>
    /**
     * The star projection means collectors read the value only as Any? and must cast it before
     * use.
     */
    val editCommentInfoStateFlow: StateFlow<*>
    val commentContentListStateFlow: StateFlow<List<Content>>
    val selectedGifStateFlow: StateFlow<GiphyMedia?>
    val postButtonStateFlow: StateFlow<PostButtonState>
    val shouldDisplayCounterTextStateFlow: StateFlow<Boolean>
    val imageLoadingStateFlow: StateFlow<Boolean>
    val maxCommentTextLengthStateFlow: StateFlow<Int?>
    val cameraButtonVisibility: StateFlow<Boolean>
    val ratingStarVisiblityStateFlow: StateFlow<Boolean>
    val gifButtonVisibility: StateFlow<Boolean>
    val hideArticleDataForLabelsStateFlow: StateFlow<Boolean>
    val commentLabelsConfigStateFlow: StateFlow<CommentLabelsConfig?>
    val commentLabels: List<String>?
    val commentHintStateFlow: StateFlow<String?>
    val articleHeaderVisibilityStateFlow: StateFlow<Boolean>
    val lightStyleHeaderVisibilityStateFlow: StateFlow<Boolean>
    val articleHeaderDataStateFlow: StateFlow<CreateCommentInfo?>
    val ratingStarStateFlow: StateFlow<Int?>
    val subHeaderVisibilityStateFlow: StateFlow<Boolean>
    val mediaRemovedEventFlow: SharedFlow<Unit>
    val showDialogEvent: SharedFlow<ConversationDialogData>
    val commentOrReplyCreatedEvent: SharedFlow<*>
    val hideKeyboardEvent: SharedFlow<Unit>
    val showGiphyFragmentEvent: SharedFlow<GiphyRating>
    val userPostedOnlyRatingSharedFlow: SharedFlow<Unit>
    val errorRequestFailedEvent: SharedFlow<Int>
    /**
     * Typed SharedFlow<Any?>, so emitted initial text can be null or of any type; collectors must
     * check it before treating it as a String.
     */
    val initialTextSharedFlow: SharedFlow<Any?>
    /**
     * Carries only the NotApprovedComment case of ErrorType, so other error kinds never travel on
     * this flow.
     */
    val showModerationTagEvent: SharedFlow<ErrorType.NotApprovedComment>
    val giphyProviderStateFlow: StateFlow<SpotGiphyProvider?>
    val mentionsFlow: StateFlow<List<UserMentionItem>>
    val onUserMentionedFlow: SharedFlow<String>
    val creationTypeStateFlow: StateFlow<OWCommentCreationType>
}
