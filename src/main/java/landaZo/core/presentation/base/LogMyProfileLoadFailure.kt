/*
 * Logs a warning that carries the given error type for a failed profile-user load.
 */
package landaZo.core.presentation.base

import landaZo.core.domain.errors.ErrorType
import landaZo.core.utils.logger.OWLogger

internal fun logMyProfileLoadFailure(type: ErrorType) =
    OWLogger.w("Failed to load the user for profile redirection. ErrorType: $type")
