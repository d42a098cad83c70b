/*
 * Declares what a clarity view model exposes: screen and loading state as StateFlows and one-off
 * events as a SharedFlow.
 */
package landaZo.core.presentation.flow.clarity

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import landaZo.core.presentation.flow.clarity.events.ClarityVMEvent

internal interface CommentClarityVMContractOutputs {

    /**
     * Being a StateFlow, this always holds a current value that a new collector receives at once.
     */
    val uiState: StateFlow<ClarityUIState>

    val uiEvents: SharedFlow<ClarityVMEvent>

    val loadingState: StateFlow<ClarityLoadingState>
}
