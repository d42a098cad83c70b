/*
 * Routes a PersistedScreenConfig to the injected positioner. It takes the container from the
 * PersistedScreenView, chooses top-tab or bottom-tab placement from the config's position, and
 * records the config only when placement succeeds. The positioner is initialised with the view
 * during construction, which forces the lazy injection before any positioning call. Each outcome
 * is returned as a Result and logged, at debug level on success and at error level otherwise.
 */
package com.news.screens.ui.theater.persistedscreen

import android.util.Log
import android.view.ViewGroup
import com.news.screens.di.HasScreenKitTheaterComponent
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenView
import timber.log.Timber

open class PersistedScreenPresenter(
    screenKitTheaterComponentImpl: HasScreenKitTheaterComponent,
    private val persistedScreenView: PersistedScreenView
) {

    /**
     * Holds the last config applied successfully; it stays null until the first Success and is not
     * reset by a Failure.
     */
    private var currentPersistedScreenConfig: PersistedScreenConfig? = null

    /**
     * Resolved on first access; the init block below reads it, so injection happens during
     * construction.
     */
    private val injected by lazy { screenKitTheaterComponentImpl.injectedFrom(this) }

    init {
        injected.persistedScreenPositioner.init(persistedScreenView)
    }

    fun movePersistedScreenByConfig(persistedScreenConfig: PersistedScreenConfig): PersistedScreenPositioner.Result {
        return positionPersistedScreen(persistedScreenConfig)
    }

    /**
     * Open so that subclasses may override how a config is applied; movePersistedScreenByConfig
     * delegates here.
     */
    open fun positionPersistedScreen(persistedScreenConfig: PersistedScreenConfig): PersistedScreenPositioner.Result {
        Timber.d("Attempting to position PersistedScreen ViewGroup with the config [%s]", persistedScreenConfig.toString())

        // A missing container returns early with a Failure wrapping
        // PersistedScreenContainerNotFoundException, logged at error level, and leaves the current
        // config unchanged.
        val persistedScreenContainer = persistedScreenView.persistedScreenContainer
            ?: return PersistedScreenPositioner.Result.Failure(PersistedScreenPositioner.PersistedScreenContainerNotFoundException())
                .also { Timber.log(Log.ERROR, it.message) }

        // The when covers all four positions without an else, so adding a PersistedScreenPosition
        // value requires a new branch here.
        val result = when(persistedScreenConfig.position) {
            Theater.PersistedScreenPosition.AboveTopTab, Theater.PersistedScreenPosition.BelowTopTab -> {
                onPositionPersistedScreenRelativeToTopTabs(
                    persistedScreenContainer = persistedScreenContainer,
                    persistedScreenConfig = persistedScreenConfig,
                    persistedScreenPositioner = injected.persistedScreenPositioner
                )
            }
            Theater.PersistedScreenPosition.AboveBottomTab, Theater.PersistedScreenPosition.BelowBottomTab -> {
                onPositionPersistedScreenRelativeToBottomTabs(
                    persistedScreenContainer = persistedScreenContainer,
                    persistedScreenConfig = persistedScreenConfig,
                    persistedScreenPositioner = injected.persistedScreenPositioner
                )
            }
        }

        if (result is PersistedScreenPositioner.Result.Success) {
            currentPersistedScreenConfig = persistedScreenConfig
            // Replaces the positioner's own success message with one that names the applied
            // config.
            result.message = "Successfully applied the PersistedScreenConfig [$persistedScreenConfig]"
        }

        Timber.log(if (result is PersistedScreenPositioner.Result.Success) Log.DEBUG else Log.ERROR, result.message)

        return result
    }

    private fun onPositionPersistedScreenRelativeToTopTabs(
        persistedScreenContainer: ViewGroup,
        persistedScreenConfig: PersistedScreenConfig,
        persistedScreenPositioner: PersistedScreenPositioner
    ): PersistedScreenPositioner.Result {
        return persistedScreenPositioner.doTopTabsPositioning(
            persistedScreenContainer = persistedScreenContainer,
            persistedScreenPosition = persistedScreenConfig.position,
            persistedScreenMode = persistedScreenConfig.mode
        )
    }

    private fun onPositionPersistedScreenRelativeToBottomTabs(
        persistedScreenContainer: ViewGroup,
        persistedScreenConfig: PersistedScreenConfig,
        persistedScreenPositioner: PersistedScreenPositioner
    ): PersistedScreenPositioner.Result {
        return persistedScreenPositioner.doBottomTabsPositioning(
            persistedScreenContainer = persistedScreenContainer,
            persistedScreenPosition = persistedScreenConfig.position,
            persistedScreenMode = persistedScreenConfig.mode
        )
    }
}
