/*
 * Wraps the view model's live indicator type flow in a shared flow bound to the view model's
 * scope.
 */
package landaZo.core.presentation.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

internal class LiveIndicatorTypeStateFlowFactory<VIEW_STATE : landaZo.core.sample.ui.BaseArgs>(
    private val viewModel: BaseConversationViewModel<VIEW_STATE>
) {
    /**
     * Each call creates a new shared flow. Upstream collection starts with the first subscriber
     * and stops 5000 ms after the last one leaves. Replay 0 means late subscribers see only later
     * emissions.
     */
    operator fun invoke() =
        viewModel.observeLiveIndicatorTypeUseCase()
            .shareIn(
                viewModel.viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                0
            )
}
