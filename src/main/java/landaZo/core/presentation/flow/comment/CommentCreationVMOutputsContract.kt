package landaZo.core.presentation.flow.comment

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import landaZo.core.presentation.base.BaseVMOutputsContract

/**
 * Outputs of the comment creation VM; every flow's element type is erased, so collectors must cast
 * values themselves.
 */
interface CommentCreationVMOutputsContract : BaseVMOutputsContract {

    val userPostStateFlow: StateFlow<*>
    val replyCommentInfoStateFlow: StateFlow<*>
    val descriptionStateFlow: StateFlow<*>
    val counterTextStateFlow: StateFlow<*>
    /**
     * A plain value, not a flow: readers get it at read time with no updates.
     */
    val nickname: String
    val showNicknameStateFlow: StateFlow<*>
    val showNicknameLoginButtonStateFlow: StateFlow<*>
    val editCommentInfoStateFlow: StateFlow<*>
    val commentContentListStateFlow: StateFlow<*>
    val selectedGifStateFlow: StateFlow<*>
    val postButtonStateFlow: StateFlow<*>
    val shouldDisplayCounterTextStateFlow: StateFlow<*>
    val imageLoadingStateFlow: StateFlow<*>
    val maxCommentTextLengthStateFlow: StateFlow<*>
    val cameraButtonVisibility: StateFlow<*>
    val ratingStarVisiblityStateFlow: StateFlow<*>
    val gifButtonVisibility: StateFlow<*>
    val hideArticleDataForLabelsStateFlow: StateFlow<*>
    val commentLabelsConfigStateFlow: StateFlow<*>
    val commentLabels: List<*>
    val commentHintStateFlow: StateFlow<*>
    val articleHeaderVisibilityStateFlow: StateFlow<*>
    val lightStyleHeaderVisibilityStateFlow: StateFlow<*>
    val articleHeaderDataStateFlow: StateFlow<*>
    val ratingStarStateFlow: StateFlow<*>
    val subHeaderVisibilityStateFlow: StateFlow<*>
    /**
     * Unlike the StateFlows, these SharedFlows hold no current value; collectors see only
     * emissions made while subscribed, plus any replay.
     */
    val mediaRemovedEventFlow: SharedFlow<*>
    val showDialogEvent: SharedFlow<*>
    val commentOrReplyCreatedEvent: SharedFlow<*>
    val hideKeyboardEvent: SharedFlow<*>
    val showGiphyFragmentEvent: SharedFlow<*>
    val userPostedOnlyRatingSharedFlow: SharedFlow<*>
    val errorRequestFailedEvent: SharedFlow<*>
    val initialTextSharedFlow: SharedFlow<*>
    val showModerationTagEvent: SharedFlow<*>
    val giphyProviderStateFlow: StateFlow<*>
    val mentionsFlow: StateFlow<*>
    val creationTypeStateFlow: StateFlow<*>
}
