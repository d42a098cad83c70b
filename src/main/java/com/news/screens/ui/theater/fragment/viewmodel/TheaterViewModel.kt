/*
 * Loads an app and one of its theaters on a background dispatcher and exposes the results to a
 * fragment through LiveData, along with the selected pager index, an optional persisted screen and
 * tab titles. Subclasses supply load(). fetchData obtains the app first, then fetches either the
 * requested theater or the app's home theater, forcing a network fetch when persisted screens are
 * enabled. The update methods use postValue, so they may be called from any thread.
 */
package com.news.screens.ui.theater.fragment.viewmodel

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.models.base.Navigation
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.common.BaseViewModel
import com.news.screens.ui.theater.fragment.TheaterFragmentParams

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher, IO by default, runs both the app fetch and the theater fetch.
 */
abstract class TheaterViewModel(
    private val injected: Injected,
    private val params: TheaterFragmentParams,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel() {

    open class Injected(
        val appConfig: SKAppConfig,
        val appRepository: AppRepository,
        val theaterRepository: TheaterRepository,
        val requestParamsBuilder: RequestParamsBuilder
    )

    open class PersistedScreen(
        val screen: Screen<*>,
        val mode: Theater.PersistedScreenMode
    )

    /**
     * These getters read through injected on every access, so a subclass of Injected decides what
     * each one returns.
     */
    val appConfig: SKAppConfig get() = injected.appConfig
    protected val appRepository: AppRepository get() = injected.appRepository
    protected val theaterRepository: TheaterRepository get() = injected.theaterRepository
    protected val requestParamsBuilder: RequestParamsBuilder get() = injected.requestParamsBuilder

    val _data = MutableLiveData<Pair<App<*>, Theater<*, *>>>()
    val data: LiveData<Pair<App<*>, Theater<*, *>>> = _data

    val _viewPagerIndexSelected = MutableLiveData<Int>()
    val viewPagerIndexSelected: LiveData<Int> = _viewPagerIndexSelected

    private val _persistedScreen: MutableLiveData<PersistedScreen?> = MutableLiveData()
    val persistedScreen: LiveData<PersistedScreen?> = _persistedScreen

    private val _tabsTitles = MutableLiveData<List<String>>()
    val tabsTitles: LiveData<List<String>> = _tabsTitles

    var screenState: Bundle? = null

    abstract fun load()

    protected open suspend fun fetchData(
        theaterId: String?,
        screenIds: List<String>?,
        forceNetworkFetch: Boolean = false
    ): Pair<App<*>, Theater<*, *>> {
        // The app is fetched first because the home theater lookup below needs its theater list.
        val app = fetchApp(forceNetworkFetch)

        // If either argument is null, both are ignored: theaterId "x" with null screenIds still
        // loads the home theater.
        val theater = if (theaterId == null || screenIds == null) {
            val homeTheaterId = getHomeTheaterId(app)
            val homeTheater = app?.theaters?.find { it.id == homeTheaterId }
            // When no theater matches the home id, or it has no screen ids, theater stays null.
            homeTheater?.screensIds?.let {
                val forceFetch = appConfig.persistedScreensEnabled || forceNetworkFetch
                fetchTheater(homeTheater.id, it, forceFetch)
            }
        } else {
            val forceFetch = appConfig.persistedScreensEnabled || forceNetworkFetch
            fetchTheater(theaterId, screenIds, forceFetch)
        }

        // A null app or theater here throws NullPointerException out to the caller of fetchData.
        return Pair(app!!, theater!!)
    }

    protected open fun getHomeTheaterId(app: App<*>?): String? {
        // Returns null when the app, its theater list or the first element is missing.
        return app?.theaters?.firstOrNull()?.id
    }

    protected open suspend fun fetchApp(forceNetworkFetch: Boolean): App<*>? {
        return withContext(dispatcher) {
            if (forceNetworkFetch) {
                appRepository.obtainForceFetch(appConfig.applicationId)
            } else {
                appRepository.obtain(appConfig.applicationId)
            }
        }
    }

    protected open suspend fun fetchTheater(
        theaterId: String,
        screenIds: List<String>,
        forceNetworkFetch: Boolean
    ): Theater<*, *>? {
        return withContext(dispatcher) {
            // Request params are built inside withContext, so building them also runs on the
            // dispatcher.
            val params = requestParamsBuilder.buildParams(appConfig.applicationId, theaterId, screenIds)
            if (forceNetworkFetch) {
                theaterRepository.obtainForceFetch(theaterId, params)
            } else {
                theaterRepository.obtain(theaterId, params)
            }
        }
    }

    open fun getInitialViewPagerIndex(theater: Theater<*, *>, targetScreenId: String?): Int {
        // indexOf gives -1 for an absent or null target. With screensIds [a, b, c], target "c"
        // yields 2 and target "z" falls back to 0.
        val index = theater.screensIds.indexOf(targetScreenId).takeIf { it != -1 }

        return index ?: 0
    }

    open fun updateViewPagerIndexSelected(index: Int) {
        // With postValue, several posts made before the main thread runs deliver only the last
        // value.
        _viewPagerIndexSelected.postValue(index)
    }

    open fun updatePersistedScreen(theater: Theater<*, *>) {
        // Nothing is posted when the feature is off or the theater has no persisted screen. A
        // missing mode defaults to FIXED.
        if (appConfig.persistedScreensEnabled) {
            theater.persistedScreen?.let {
                _persistedScreen.postValue(
                    PersistedScreen(it, theater.persistedScreenMode ?: Theater.PersistedScreenMode.FIXED)
                )
            }
        }
    }

    open fun updateTabsTitles(app: App<*>, theater: Theater<*, *>) {
        // && binds tighter than ||, so titles are computed when a TOP navigation exists for this
        // theater, or whenever the navigation drawer is disabled.
        if (app.navigations != null && app.getNavigation(Navigation.NavigationType.TOP, theater.id) != null ||
            !appConfig.navigationDrawerEnabled) {
            val tabs = getTabsTitles(app, theater)

            // An empty list is not posted, so observers keep the previous titles.
            if (tabs.isNotEmpty()) {
                _tabsTitles.postValue(tabs)
            }
        }
    }

    open fun getTabsTitles(app: App<*>, theater: Theater<*, *>): List<String> {
        // Because the base version returns an empty list, updateTabsTitles posts nothing unless
        // this is overridden.
        return emptyList()
    }
}
