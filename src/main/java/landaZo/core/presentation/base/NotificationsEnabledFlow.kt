/*
 * Derives a Boolean flow from a config flow, one value per config, computed through
 * NotificationsEnabledCollector.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import landaZo.core.domain.model.config.Config

internal class NotificationsEnabledFlow(
    private val upstream: Flow<Config>,
    private val model: BaseFragmentViewModel<*>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The collector calls back into the given view model for every config.
        upstream.collect(NotificationsEnabledCollector(collector, model))
    }
}
