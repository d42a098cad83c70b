package landaZo.core.presentation.flow.comment

import kotlinx.coroutines.CoroutineScope
import landaZo.core.R
import landaZo.core.domain.errors.ErrorType

/**
 * Emits the string resource ID of the matching "unable to post comment" message
 * on _errorRequestFailedEvent, depending on the error type.
 */
internal class LoginClickedErrorEmitter(
    private val vm: CommentCreationVM,
    private val errorType: ErrorType
) {

    suspend operator fun invoke(sharedFlowCollectorCoroutineScope: CoroutineScope) {
        // Guest users get their own message; every other error type falls back to the generic one.
        // emit suspends, so this runs in a coroutine.
        vm._errorRequestFailedEvent.emit(
            when (errorType) {
                is ErrorType.GuestUserCannotPostComment -> R.string.landazo_core_guest_unable_post_comment
                else -> R.string.landazo_core_unable_post_comment
            }
        )
    }
}
