package landaZo.core.presentation.flow.zoom

/**
 * Sealed class. Contains events on full screen image.
 */
internal sealed class FullScreenImageUIEvent {
    /**
     * Both events lead to the same close path in the view model.
     */
    data object OnCloseButtonClicked : FullScreenImageUIEvent()
    data object OnBackPressedClicked : FullScreenImageUIEvent()
}
