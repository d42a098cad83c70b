/*
 * Logs a warning with the exception when the SDK-state flow fails, and emits no replacement state
 * to the given collector.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.domain.model.SdkState
import landaZo.core.utils.logger.OWLogger

internal class SdkStateErrorHandler : suspend (FlowCollector<SdkState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SdkState>, error: Throwable) {
        OWLogger.w("Failed to get SDK state", exception = error)
    }
}
