package landaZo.core.presentation.flow.comment.floating

/**
 * Represents the various states of the floating comment creation UI.
 * These states control the visibility and transitions of the floating components.
 */
sealed class FloatingCommentCreationState {
    /**
     * State when the floating comment input has no focus.
     */
    data object FocusOff : FloatingCommentCreationState()

    /**
     * State when the floating comment input has focus.
     */
    data object FocusOn : FloatingCommentCreationState()
}
