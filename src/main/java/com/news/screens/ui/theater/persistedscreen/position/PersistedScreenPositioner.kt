package com.news.screens.ui.theater.persistedscreen.position

import android.view.ViewGroup
import com.news.screens.models.base.Theater

/**
 * Interface to modify the placement of a ViewGroup that will more than likely be
 * persisted in the Theater (read: it will outlive the current theater).
 */
interface PersistedScreenPositioner {
    /**
     * Initializes the [PersistedScreenPositioner]. Ensure it is called.
     *
     * @param persistedScreenView -- A [PersistedScreenView] that the [PersistedScreenPositioner] will reference.
     */
    fun init(persistedScreenView: PersistedScreenView)

    /**
    Places the [persistedScreenContainer] ViewGroup above/below the top TabLayout depending on the given [persistedScreenPosition].

    @param persistedScreenContainer -- The [ViewGroup] to place.
     */
    fun doTopTabsPositioning(
        persistedScreenContainer: ViewGroup,
        persistedScreenPosition: Theater.PersistedScreenPosition,
        persistedScreenMode: Theater.PersistedScreenMode
    ): Result

    /**
    Places the [persistedScreenContainer] ViewGroup above/below the bottom TabLayout depending on the given [persistedScreenPosition].

    @param persistedScreenContainer -- The [ViewGroup] to place.
     */
    fun doBottomTabsPositioning(
        persistedScreenContainer: ViewGroup,
        persistedScreenPosition: Theater.PersistedScreenPosition,
        persistedScreenMode: Theater.PersistedScreenMode
    ): Result

    /**
     * These Throwables are not thrown here. They are carried inside Result.Failure, and their
     * default message becomes the result's message.
     */
    class TopTabsNotFoundException(
        message: String = "Could not find top tabs containing ViewGroup"
    ): Throwable(message)

    class BottomTabsNotFoundException(
        message: String = "Could not find bottom tabs containing ViewGroup"
    ): Throwable(message)

    class PersistedScreenContainerNotFoundException(
        message: String = "Can't place Persisted Screen. The ViewGroup containing the Persisted Screen could not be found"
    ): Throwable(message)

    class ConfigurationNotSupportedException(
        message: String = "Configuration not supported"
    ): Throwable(message)

    /**
     * A Result sealed class so that callers can get a handle on what exactly happened
     */
    sealed class Result(var message: String?, val throwable: Throwable?) {
        /**
         * The empty companion lets callers add extension functions on Result.Companion. Because
         * message is a var, a holder can overwrite it, as the presenter does on success.
         */
        companion object

        /**
         * Describes the failure result
         */
        class Failure(exception: Throwable) : Result(exception.message, exception)

        /**
         * Describes the success result
         */
        class Success(message: String = "Success!"): Result(message, null)
    }
}
