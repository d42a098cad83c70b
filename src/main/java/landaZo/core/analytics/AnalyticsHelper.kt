/*
 * Provides one lazily created shared instance holding an AnalyticsRepository that callers must
 * assign before reading.
 */
package landaZo.core.analytics

import landaZo.core.data.repository.AnalyticsRepository

internal abstract class AnalyticsHelper {

    lateinit var repository: AnalyticsRepository

    companion object {
        val instance: AnalyticsHelper by lazy {
            object : AnalyticsHelper() {}
        }
    }
}
