package landaZo.core.presentation.base

import kotlinx.coroutines.flow.FlowCollector

/**
 * The value, including null, is discarded. Only the fact that an emission happened is kept.
 */
internal class LoginLiveDataMapCollector<T>(
    private val unsafeFlow: FlowCollector<Unit>
) : FlowCollector<T> {

    // Every login status change is forwarded as a plain Unit signal.
    override suspend fun emit(value: T) {
        unsafeFlow.emit(Unit)
    }
}
