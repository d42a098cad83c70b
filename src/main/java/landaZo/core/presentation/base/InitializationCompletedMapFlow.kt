/*
 * Turns a flow of initialization responses into a flow of bare BaseInitializationArgs by
 * collecting through InitializationCompletedMapCollector, whose cast requires a success-only
 * upstream.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.domain.usecase.UseCaseResponse

internal class InitializationCompletedMapFlow(
    private val flow: Flow<UseCaseResponse<BaseInitializationArgs>>
) : Flow<BaseInitializationArgs> {
    override suspend fun collect(collector: FlowCollector<BaseInitializationArgs>) {
        flow.collect(InitializationCompletedMapCollector(collector))
    }
}
