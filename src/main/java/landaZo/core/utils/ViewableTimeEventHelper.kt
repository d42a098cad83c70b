/*
 * Measures how long analytics components stay visible and reports each span in whole seconds
 * through the callback given when tracking began. A list used as a stack holds the tracked
 * components. One startReadingTime clock always belongs to the top entry. When a new component
 * takes the top, the previous one is reported and, in stack mode, resumes timing once the newer
 * one stops.
 */
package landaZo.core.utils

import landaZo.core.data.remote.model.analytics.AnalyticSourceType
import landaZo.core.utils.logger.IOWLogger

class ViewableTimeEventHelper(private val logger: IOWLogger) {

    private data class StackEntry(
        val sourceType: AnalyticSourceType,
        val sendEvent: (totalTimeSeconds: Long) -> Unit
    )

    /**
     * The start of the current top entry's span; null when nothing is tracked.
     */
    private var startReadingTime: Long? = null
    private val trackingStack = mutableListOf<StackEntry>()

    fun handleViewVisibilityChanged(
        isFirstTimeVisible: Boolean,
        isVisible: Boolean,
        componentName: AnalyticSourceType,
        sendEvent: (Long) -> Unit,
        onFirstTimeViewed: () -> Unit = {},
        useStackBehavior: Boolean = false,
    ) {
        if (isFirstTimeVisible) onFirstTimeViewed.invoke()

        if (isVisible) startReading(componentName, sendEvent, useStackBehavior)
        else stopReading(componentName)
    }

    fun startReading(sourceType: AnalyticSourceType, sendEvent: (Long) -> Unit, useStackBehavior: Boolean) {
        // A repeat start for the component already on top keeps its running span and ignores the
        // new callback.
        if (trackingStack.lastOrNull()?.sourceType == sourceType) return

        trackingStack.lastOrNull()?.let { lastEntry ->
            startReadingTime?.let {
                val diffMs = maxOf(
                    0L,
                    System.currentTimeMillis() - it
                )
                logStopTracking(lastEntry.sourceType, diffMs)
                lastEntry.sendEvent(diffMs / 1_000)
            }
        }

        // Without stack mode, the covered entries are dropped and never resume.
        if (!useStackBehavior) {
            trackingStack.clear()
        }

        trackingStack.add(StackEntry(sourceType, sendEvent))
        startReadingTime = System.currentTimeMillis()
        logStartTracking(sourceType)
    }

    fun stopReading(sourceType: AnalyticSourceType) {
        val index = trackingStack.indexOfLast { it.sourceType == sourceType }
        if (index != -1) {
            val removedEntry = trackingStack.removeAt(index)

            // Only removing the top entry reports time; an entry removed from lower down is
            // dropped without a send. Example: A starts at 0 ms, and pushing B at 4000 ms sends A
            // 4. Stopping B at 6500 ms sends B 2 and restarts A's clock.
            if (index == trackingStack.size) {
                startReadingTime?.let {
                    val diffMs = maxOf(0L, System.currentTimeMillis() - it)
                    logStopTracking(sourceType, diffMs)

                    removedEntry.sendEvent(diffMs / 1_000)
                }

                if (trackingStack.isNotEmpty()) {
                    startReadingTime = System.currentTimeMillis()
                    logStartTracking(trackingStack.last().sourceType)
                } else {
                    startReadingTime = null
                }
            }
        }
    }

    private fun logStartTracking(sourceType: AnalyticSourceType) {
        logger.d(
            "[$sourceType] - Started tracking",
            "viewableTime",
        )
    }

    private fun logStopTracking(sourceType: AnalyticSourceType, elapsedMs: Long) {
        val timeDisplay = if (elapsedMs >= 1000) {
            "${elapsedMs / 1000}s"
        } else {
            "${elapsedMs}ms"
        }

        logger.d(
            "[$sourceType] - Stopped tracking (duration: $timeDisplay)",
            "viewableTime",
        )
    }
}
