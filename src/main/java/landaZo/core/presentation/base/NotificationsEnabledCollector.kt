/*
 * Maps each config to a notifications-enabled Boolean by asking the view model.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.FlowCollector

import landaZo.core.domain.model.config.Config

internal class NotificationsEnabledCollector(
    private val collector: FlowCollector<Boolean>,
    private val model: BaseFragmentViewModel<*>
) : FlowCollector<Config> {
    override suspend fun emit(value: Config) {
        // currentViewType is read at emit time, so a later view-type change only shows up when a
        // new config arrives.
        val result = model.isNotificationsEnabled(value, model.currentViewType)
        collector.emit(result)
    }
}
