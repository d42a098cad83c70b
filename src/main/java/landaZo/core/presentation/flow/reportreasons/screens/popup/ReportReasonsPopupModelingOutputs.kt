/*
 * Exposes the popup's observable output as flows: a brand color, the nullable popup view state and
 * an event stream.
 */
package landaZo.core.presentation.flow.reportreasons.screens.popup

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState

interface ReportReasonsPopupModelingOutputs {
    val brandColor: StateFlow<*>
    val viewState: StateFlow<PopupViewState?>
    val events: SharedFlow<*>
}
