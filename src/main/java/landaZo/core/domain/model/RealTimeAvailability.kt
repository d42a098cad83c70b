package landaZo.core.domain.model

/**
 * Which realtime features the conversation's config turns on: realtime reads with typing, and
 * blitz (the new-comments indicator).
 */
data class RealTimeAvailability(
    val isRealTimeAvailable: Boolean = false,
    val isBlitzAvailable: Boolean = false,
    val isTypingAvailable: Boolean = isRealTimeAvailable,
    val isNewMechanismActivated: Boolean = false
) {
    constructor(typing: Boolean, blitz: Boolean) :
        this(isRealTimeAvailable = typing, isBlitzAvailable = blitz)

    val isRealTimeEnabled: Boolean
        get() = isRealTimeAvailable

    @get:JvmName("getBlitzEnabled")
    val isBlitzEnabled: Boolean
        get() = isBlitzAvailable

    fun isBlitzEnabled(): Boolean = isBlitzAvailable

    companion object {
        val UNAVAILABLE = RealTimeAvailability()
    }
}
