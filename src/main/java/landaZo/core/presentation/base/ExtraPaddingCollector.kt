package landaZo.core.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.view.typingview.OWLiveIndicatorType

internal class ExtraPaddingCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    /**
     * Every item is forwarded, including repeats. An item that is not an OWLiveIndicatorType
     * throws on the cast.
     */
    override suspend fun emit(value: T) {
        // Extra padding is needed whenever a live indicator is shown
        val result = (value as OWLiveIndicatorType) !is OWLiveIndicatorType.None

        downstream.emit(result)
    }
}
