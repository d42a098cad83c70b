/*
 * Presents an initialization-response flow with failures removed. Each collect call wraps the
 * caller's collector in a new InitializationCompletedFilterCollector, so filtering happens
 * separately for every collector.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.domain.usecase.UseCaseResponse

internal class InitializationCompletedFilterFlow(
    private val flow: Flow<UseCaseResponse<BaseInitializationArgs>>
) : Flow<UseCaseResponse<BaseInitializationArgs>> {
    override suspend fun collect(collector: FlowCollector<UseCaseResponse<BaseInitializationArgs>>) {
        flow.collect(InitializationCompletedFilterCollector(collector))
    }
}
