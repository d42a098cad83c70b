/*
 * Closed set of events the floating comment composer sends its view model. It covers lifecycle,
 * text and mention editing, GIF, camera and gallery media, labels, rating, focus, keyboard and
 * size changes. Events without payload are data objects compared by type. Events with payload are
 * data classes, so equality compares every carried value, including views, contexts and editable
 * text.
 */
package landaZo.core.presentation.flow.comment.floating

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.view.View
import landaZo.common.api.model.CustomizableViewType
import landaZo.common.api.ui.gif.GiphyMedia
import landaZo.core.sample.ui.CustomizeViewUIEvent

/**
 * What the floating comment composer tells its view model. Sealed, so the view model's `when`
 * sees every event.
 */
sealed class FloatingCommentCreationUIEvent {
    data class OnResume(val isViewShown: Boolean) : FloatingCommentCreationUIEvent()

    data object OnPause : FloatingCommentCreationUIEvent()

    data class OnCommentInfoCloseClicked(val message: String) : FloatingCommentCreationUIEvent()

    data object OnProfileClicked : FloatingCommentCreationUIEvent()

    data object OnBackPressed : FloatingCommentCreationUIEvent()

    /**
     * Carries the activity `Context`, which the handler needs at post time, along with whether the
     * comment belongs to a thread. The event keeps the context alive for as long as it is
     * referenced.
     */
    data class OnPostClicked(val activityContext: Context, val isThread: Boolean) : FloatingCommentCreationUIEvent()

    data object OnBtnAddClicked : FloatingCommentCreationUIEvent()

    data object OnBtnFullScreenClicked : FloatingCommentCreationUIEvent()

    /**
     * Also typed as `CustomizeViewUIEvent`, so code written against that interface accepts this
     * event as well.
     */
    data class CustomizeView(
        val view: View,
        val type: CustomizableViewType,
        val isDarkMode: Boolean,
    ) : FloatingCommentCreationUIEvent(), CustomizeViewUIEvent

    /**
     * Holds the live `Editable`, which is mutable: its contents may differ by the time the event
     * is handled, and equality follows the `Editable`'s own.
     */
    data class OnTextSpanChanged(val inputText: Editable) : FloatingCommentCreationUIEvent()

    /**
     * Pairs the text with the selection end offset taken when the change fired, so the handler can
     * locate the cursor, for example when matching a mention.
     */
    data class AfterTextChanged(val inputText: Editable, val selectionEnd: Int) : FloatingCommentCreationUIEvent()

    data object OnAddMentionFailed : FloatingCommentCreationUIEvent()

    data class OnMentionClicked(val inputText: Editable) : FloatingCommentCreationUIEvent()

    data class OnRatingSelected(val rating: Int) : FloatingCommentCreationUIEvent()

    data object OnClearFocus : FloatingCommentCreationUIEvent()

    data object OnTextAreaClicked : FloatingCommentCreationUIEvent()

    data object OnGifBtnClicked : FloatingCommentCreationUIEvent()

    data class OnGifSelected(val media: GiphyMedia) : FloatingCommentCreationUIEvent()

    data object OnGifOrImageRemoved : FloatingCommentCreationUIEvent()

    data object OnCameraIconClicked : FloatingCommentCreationUIEvent()

    data object OnCameraDialogClose : FloatingCommentCreationUIEvent()

    data object OnCameraTakePhotoClicked : FloatingCommentCreationUIEvent()

    data object OnCameraChooseFromGalleryClicked : FloatingCommentCreationUIEvent()

    data object OnImageSelectionStarted : FloatingCommentCreationUIEvent()

    data object OnImageSelectionCancelled : FloatingCommentCreationUIEvent()

    data object OnImageLoadingStarted : FloatingCommentCreationUIEvent()

    data object OnImageLoadingFailed : FloatingCommentCreationUIEvent()

    /**
     * Carries the decoded `Bitmap` itself rather than a reference to it.
     */
    data class OnImageSelected(val bitmap: Bitmap) : FloatingCommentCreationUIEvent()

    /**
     * Needs an `Activity` rather than any `Context`, since the alert is shown from an activity.
     */
    data class ShowCameraNonNativeAlert(val activity: Activity) : FloatingCommentCreationUIEvent()

    /**
     * Sends the full list of selected label ids each time rather than a single change. An empty
     * list means none are selected.
     */
    data class OnSelectedLabelsChanged(val labelIds: List<String>) : FloatingCommentCreationUIEvent()

    data object OnKeyboardDismissed : FloatingCommentCreationUIEvent()

    data object OnMediaSelectionCompleted : FloatingCommentCreationUIEvent()

    /**
     * Carries the component's new height in the view system's units.
     */
    data class OnComponentHeightChanged(val height: Int) : FloatingCommentCreationUIEvent()

    data object OnKeyboardActionDoneClicked : FloatingCommentCreationUIEvent()

    data object OnTransitionToExpandedState : FloatingCommentCreationUIEvent()

    data object OnTransitionToRegularState : FloatingCommentCreationUIEvent()

    data object OnFocusGained : FloatingCommentCreationUIEvent()

    data object OnFocusLost : FloatingCommentCreationUIEvent()
}
