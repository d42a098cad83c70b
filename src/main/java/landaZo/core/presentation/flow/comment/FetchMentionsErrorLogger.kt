/*
 * Writes a warning with the error type and error text when fetching mentions fails.
 */
package landaZo.core.presentation.flow.comment

import landaZo.core.domain.errors.ErrorType
import landaZo.core.utils.logger.OWLogger

/**
 * Logs a warning when fetching mentions fails.
 */
internal class FetchMentionsErrorLogger {

    operator fun invoke(
        type: ErrorType,
        error: Throwable
    ) {
        // The error is only interpolated into the message text, not passed as a separate argument.
        OWLogger.w(message = "Fetch mentions failed: $type, $error")
    }
}
