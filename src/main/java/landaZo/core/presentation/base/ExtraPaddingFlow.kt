/*
 * Cold flow that turns each live indicator type into a padding flag through ExtraPaddingCollector
 * on every collection. The flag is true for any indicator other than None.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.view.typingview.OWLiveIndicatorType

internal class ExtraPaddingFlow constructor(
    private val upstream: Flow<OWLiveIndicatorType>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            ExtraPaddingCollector(collector)
        )
    }
}
