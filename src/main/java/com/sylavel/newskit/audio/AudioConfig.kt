/*
 * Holds audio playback settings built through a self-typed builder. Setters record values on the
 * builder, and the init block copies each one, falling back to the companion default for any value
 * left null. Subclasses supply the concrete builder, whose own T keeps chained calls typed as the
 * subclass, along with build().
 */
package com.sylavel.newskit.audio

abstract class AudioConfig(builder: Builder<out Builder<*>>) {

    val notificationId: Int
    val notificationChannelId: String
    val foregroundService: Boolean

    /**
     * WakeLock timeout in milliseconds.
     * Defaults to 2 hours if left unset.
     */
    val wakeLockTimeout: Long

    init {
        notificationId = builder.notificationId ?: DEFAULT_NOTIFICATION_ID
        notificationChannelId = builder.notificationChannelId ?: DEFAULT_NOTIFICATION_CHANNEL_ID
        foregroundService = builder.foregroundService ?: DEFAULT_FOREGROUND_SERVICE
        wakeLockTimeout = builder.wakeLockTimeout ?: DEFAULT_WAKE_LOCK_TIMEOUT
    }

    abstract class Builder<T : Builder<T>> {

        internal var notificationId: Int? = null
        internal var notificationChannelId: String? = null
        internal var foregroundService: Boolean? = null
        internal var wakeLockTimeout: Long? = null

        open fun notificationId(notificationId: Int): T {
            // Ids below 1 are rejected, so 0 and negative values throw.
            if (notificationId < 1) throw IllegalArgumentException()

            this.notificationId = notificationId
            return this as T
        }

        open fun notificationChannelId(notificationChannelId: String): T {

            this.notificationChannelId = notificationChannelId
            return this as T
        }

        open fun foregroundService(foregroundService: Boolean): T {

            this.foregroundService = foregroundService
            return this as T
        }

        open fun wakeLockTimeout(wakeLockTimeout: Long): T {
            // Zero is accepted, and only negative timeouts throw.
            if (wakeLockTimeout < 0) throw IllegalArgumentException()

            this.wakeLockTimeout = wakeLockTimeout
            return this as T
        }

        abstract fun build(): AudioConfig
    }

    companion object {
        const val DEFAULT_NOTIFICATION_ID = 1
        const val DEFAULT_NOTIFICATION_CHANNEL_ID = "remotemedia"
        const val DEFAULT_FOREGROUND_SERVICE = true
        /**
         * 2 × 60 × 60 × 1000 = 7,200,000 ms, which is the two hours the field comment describes.
         */
        const val DEFAULT_WAKE_LOCK_TIMEOUT = 2 * 60 * 60 * 1000L
    }
}
