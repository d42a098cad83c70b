/*
 * Shares the extra-padding flag, derived from the live indicator state, as a StateFlow. It reads
 * false until upstream emits and stops collecting 5 seconds after the last subscriber leaves.
 */
package landaZo.core.presentation.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

internal class ExtraPaddingStateFlowProvider(
    private val viewModel: BaseConversationViewModel<*>
) : () -> StateFlow<Boolean> {

    override fun invoke(): StateFlow<Boolean> {
        return ExtraPaddingFlow(viewModel.liveIndicatorTypeStateFlow)
            .stateIn(
                viewModel.viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                false
            )
    }
}
