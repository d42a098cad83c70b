package landaZo.core.presentation.flow.comment

import landaZo.core.domain.errors.ErrorType
import landaZo.core.utils.logger.OWLogger

/**
 * Logs a warning when the network-based login-button visibility check fails.
 */
internal class CheckShouldShowLoginButtonErrorLogger {

    operator fun invoke(
        errorType: ErrorType,
        error: Throwable
    ) {
        // Only the error type goes into the message text; the throwable is passed as its own
        // argument.
        OWLogger.w("Failed to get connected networks. Error type: $errorType", exception = error)
    }
}
