package landaZo.core.presentation.flow.comment

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import landaZo.core.presentation.base.BaseVMOutputsContract

/**
 * Outputs of the comment creation VM; every flow's element type is erased, so collectors must cast
 * values themselves.
 */
internal interface CommentCreationVMOutputsContract : BaseVMOutputsContract {

    val userPostStateFlow: StateFlow<Pair<User?, UserRegistrationState>>
    val replyCommentInfoStateFlow: StateFlow<ReplyCommentInfo?>
    val descriptionStateFlow: StateFlow<String?>
    val counterTextStateFlow: StateFlow<String?>
    /**
     * A plain value, not a flow: readers get it at read time with no updates.
     */
    val nickname: String
    val showNicknameStateFlow: StateFlow<Boolean>
    val showNicknameLoginButtonStateFlow: StateFlow<Boolean>
    val editCommentInfoStateFlow: StateFlow<EditCommentInfo?>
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
    /**
     * Unlike the StateFlows, these SharedFlows hold no current value; collectors see only
     * emissions made while subscribed, plus any replay.
     */
    val mediaRemovedEventFlow: SharedFlow<Unit>
    val showDialogEvent: SharedFlow<ConversationDialogData>
    val commentOrReplyCreatedEvent: SharedFlow<Comment>
    val hideKeyboardEvent: SharedFlow<Unit>
    val showGiphyFragmentEvent: SharedFlow<GiphyRating>
    val userPostedOnlyRatingSharedFlow: SharedFlow<Unit>
    val errorRequestFailedEvent: SharedFlow<Int>
    val initialTextSharedFlow: SharedFlow<Any?>
    val showModerationTagEvent: SharedFlow<ErrorType.NotApprovedComment>
    val giphyProviderStateFlow: StateFlow<SpotGiphyProvider?>
    val mentionsFlow: StateFlow<List<Any>>
    val creationTypeStateFlow: StateFlow<OWCommentCreationType>
}
