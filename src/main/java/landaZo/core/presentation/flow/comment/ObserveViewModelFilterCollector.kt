package landaZo.core.presentation.flow.comment

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are false.
class ObserveViewModelFilterCollector<T>(private val thisUnsafeFlow: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any true value is dropped and only false is forwarded. T must be Boolean at runtime, or
        // the cast throws.
        if (value as Boolean) Unit else thisUnsafeFlow.emit(value)
    }
}
