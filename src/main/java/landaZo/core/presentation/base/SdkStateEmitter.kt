/*
 * Writes each collected SDK state into the view model's LiveData, so observers see the latest
 * value.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.domain.model.SdkState

internal class SdkStateEmitter(
    private val viewModel: BaseFragmentViewModel<*>
) : FlowCollector<SdkState> {
    override suspend fun emit(value: SdkState) {
        // Setting LiveData.value must happen on the main thread.
        viewModel._sdkStateLiveData.value = value
    }
}
