/*
 * Real-time counters together with the view type that is currently shown.
 */
package landaZo.core.domain.model

import landaZo.core.view.typingview.RealTimeViewType

data class RealTimeInfo(
    val realTimeType: RealTimeViewType,
    val blitzCounter: Int,
    val typingCounter: Int
) {
    /**
     * True only when the counter for the shown type is zero. For example, TYPING with
     * typingCounter 0 and blitzCounter 5 is empty. Types other than BLITZ and TYPING are never
     * empty.
     */
    val isEmpty
        get() = (blitzCounter == 0 && realTimeType == RealTimeViewType.BLITZ) ||
                (typingCounter == 0 && realTimeType == RealTimeViewType.TYPING)
}
