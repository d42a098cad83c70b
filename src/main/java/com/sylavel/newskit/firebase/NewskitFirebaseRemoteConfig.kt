package com.sylavel.newskit.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.news.screens.util.remoteconfig.RemoteConfig
import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig.FetchStrategy.FETCH_AND_ACTIVATE
import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig.FetchStrategy.FETCH_FOR_NEXT_STARTUP

/**
 * A wrapper around Firebase Remote Config. This class can be used as [RemoteConfig] where
 * the type returned by the property has been provided and a Newskit implementation is not needed
 */
class NewskitFirebaseRemoteConfig(private val remoteConfig: FirebaseRemoteConfig) : RemoteConfig {
    /**
     * Defines behavior fetching from Remote Config
     * [FETCH_FOR_NEXT_STARTUP] activates the previously fetched values and fetches new ones to be activated on next startup
     * [FETCH_AND_ACTIVATE] will update values immediately
     */
    enum class FetchStrategy {
        FETCH_AND_ACTIVATE, FETCH_FOR_NEXT_STARTUP
    }

    /**
     * Requests a fetch from Firebase using one of [FetchStrategy]s. [onCompletion] is invoked
     * once the fetch and activate call has completed. If the required values will
     * need to be provided in-app after performing the fetch with strategy [FETCH_FOR_NEXT_STARTUP],
     * [onCompletion] should be used
     */
    @JvmOverloads
    fun fetch(strategy: FetchStrategy = FETCH_AND_ACTIVATE, onCompletion: () -> Unit = {}) {
        when (strategy) {
            FETCH_AND_ACTIVATE -> remoteConfig.fetchAndActivate()
                    .addOnCompleteListener {
                        onCompletion()
                    }
            FETCH_FOR_NEXT_STARTUP -> {
                // Activation comes first, so this run uses values fetched on an earlier run. The
                // fetch below is not awaited, and its results apply only at a later activate.
                remoteConfig.activate()
                remoteConfig.fetch()
                // Runs at once, without waiting for the activate or fetch tasks to finish.
                onCompletion()
            }
        }
    }

    /**
     * Returns a boolean if set, null if not
     */
    override fun getBoolean(key: String): Boolean? = remoteConfig.getIfSetAsBoolean(key)

    /**
     * Returns an integer if set, null if not
     */
    override fun getInt(key: String): Int? = getLong(key)?.toInt()

    /**
     * Returns a long if set, null if not
     */
    override fun getLong(key: String): Long? = remoteConfig.getIfSetAsLong(key)

    /**
     * Returns a float if set, null if not
     */
    fun getFloat(key: String): Float? = getDouble(key)?.toFloat()

    /**
     * Returns a double if set, null if not
     */
    fun getDouble(key: String): Double? = remoteConfig.getIfSetAsDouble(key)

    /**
     * Returns a string if set, null if not
     */
    override fun getString(key: String): String? = remoteConfig.getIfSetAsString(key)

    /**
     * Returns a byteArray if set, null if not
     */
    fun getByteArray(key: String): ByteArray? = remoteConfig.getIfSetAsByteArray(key)
}
