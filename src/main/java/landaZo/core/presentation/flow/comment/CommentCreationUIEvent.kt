/*
 * Defines the events the comment creation screen hands its view model: lifecycle, posting, rating,
 * GIF, image and camera choices, mentions, text changes, labels, login and view customisation.
 * Events with no payload are data objects. The rest are data classes carrying the Android objects
 * the handler needs, such as contexts, a Bitmap or the field's Editable.
 */
package landaZo.core.presentation.flow.comment

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.view.View
import landaZo.common.api.model.CustomizableViewType
import landaZo.common.api.ui.gif.GiphyMedia
import landaZo.core.sample.ui.CustomizeViewUIEvent

/**
 * What the comment creation screen tells its view model. Sealed, so the view model's `when` sees
 * every event.
 */
sealed class CommentCreationUIEvent {
    data class OnResume(val isViewShown: Boolean) : CommentCreationUIEvent()

    data object OnPause : CommentCreationUIEvent()

    /**
     * The comment is written from [appId], the package of the activity that posts it.
     */
    data class OnPostClicked(
        val activityContext: Context,
        val isThread: Boolean,
        val securedActivityContext: Context? = null,
        val nickname: String? = null,
    ) : CommentCreationUIEvent() {
        /**
         * Read from the activity context on each access; because it is declared in the body, it
         * takes no part in the data class's equals, hashCode or toString.
         */
        val appId: String get() = activityContext.packageName
    }

    data class OnRatingSelected(val rating: Int) : CommentCreationUIEvent()

    data object OpenGifClicked : CommentCreationUIEvent()

    data object OnArticleHeaderClicked : CommentCreationUIEvent()

    data class OnGifSelected(val media: GiphyMedia) : CommentCreationUIEvent()

    data object OnGifOrImageRemoved : CommentCreationUIEvent()

    data class OnImageSelected(val bitmap: Bitmap) : CommentCreationUIEvent()

    data class OnBackPressed(val commentText: String) : CommentCreationUIEvent()

    data class OnLoginClicked(val activityContext: Context) : CommentCreationUIEvent()

    /**
     * A null list and an empty list stay distinct values; nothing here merges them.
     */
    data class OnSelectedLabelsChanged(val labelIds: List<String>?) : CommentCreationUIEvent()

    data class ShowCameraNonNativeAlert(val activity: Activity) : CommentCreationUIEvent()

    /**
     * Also a CustomizeViewUIEvent, so code typed on that interface accepts it as well.
     */
    data class CustomizeView(
        val view: View,
        val type: CustomizableViewType,
        val isDarkMode: Boolean,
    ) : CommentCreationUIEvent(), CustomizeViewUIEvent

    data object OnCloseAction : CommentCreationUIEvent()

    data class AfterTextChanged(val inputText: Editable, val selectionEnd: Int) : CommentCreationUIEvent()

    data object OnAddMentionFailed : CommentCreationUIEvent()

    data class OnMentionClicked(val inputText: Editable) : CommentCreationUIEvent()

    data class OnTextSpanChanged(val inputText: Editable) : CommentCreationUIEvent()

    data object OnCameraIconClicked : CommentCreationUIEvent()

    data object OnCameraDialogClose : CommentCreationUIEvent()

    data object OnCameraTakePhotoClicked : CommentCreationUIEvent()

    data object OnCameraChooseFromGalleryClicked : CommentCreationUIEvent()

    data object OnCameraPermissionDenied : CommentCreationUIEvent()

    /**
     * Both flags travel together, so a handler can tell a first appearance from a later change in
     * visibility.
     */
    data class OnViewVisibilityChanged(val isFirstTimeVisible: Boolean, val isVisible: Boolean) : CommentCreationUIEvent()
}
