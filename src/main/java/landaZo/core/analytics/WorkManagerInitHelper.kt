package landaZo.core.analytics

import android.content.Context

import androidx.work.Configuration
import androidx.work.WorkManager

import landaZo.core.utils.logger.OWLogger

/**
 * Helper for checking WorkManager availability.
 */
internal object WorkManagerInitHelper {

    fun isWorkManagerAvailable(context: Context): Boolean {
        // Any throwable, including one from manual initialization, becomes false, so the caller
        // picks the fallback.
        return runCatching {
            ensureWorkManagerAvailable(context)
            true
        }.getOrElse { throwable ->
            OWLogger.w("WorkManager not available", exception = throwable)
            false
        }
    }

    private fun ensureWorkManagerAvailable(context: Context) {
        try {
            // Try to get the WorkManager instance
            WorkManager.getInstance(context)
            OWLogger.d("WorkManager is available")
        } catch (e: IllegalStateException) {
            // WorkManager is not initialized, try to initialize it
            OWLogger.w("WorkManager not initialized, initializing manually", exception = e)
            // Reached when getInstance throws IllegalStateException because WorkManager is not
            // initialized. Only warnings and above are logged.
            val config = Configuration.Builder()
                .setMinimumLoggingLevel(android.util.Log.WARN)
                .build()
            // Initialized with the application context. The second getInstance lets a failed
            // initialization throw out to isWorkManagerAvailable.
            WorkManager.initialize(context.applicationContext, config)

            // Try to get the instance again to verify it works
            WorkManager.getInstance(context)
            OWLogger.d("WorkManager manually initialized successfully")
        }
    }
}
