/*
 * Exposes the profile screen's one-shot dialog events and its nullable built profile URL.
 */
package landaZo.core.presentation.flow.profile

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal interface ProfileVMOutputsContract {
    val showDialog: SharedFlow<Unit>
    val profileUrlStateFlow: StateFlow<String?>
}
