/*
 * Passes analytics event storage straight to SharedPreferencesProvider, covering saving one event,
 * reading the stored events, and clearing either a given list of events or all of them.
 */
package landaZo.core.data.local.datasource

import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.remote.model.analytics.AnalyticEvent

internal class AnalyticsLocalDataSource(private val preferencesProvider: SharedPreferencesProvider) {

    fun saveEvent(event: AnalyticEvent) = preferencesProvider.saveEvent(event)

    fun getEvents() = preferencesProvider.getEvents()

    fun clearEvents(events: List<AnalyticEvent>) =
        preferencesProvider.clearEvents(events)

    fun clearAllEvents() = preferencesProvider.clearAllEvents()
}
