/*
 * Loads an app and theater pair when created and again whenever fetchNewData switches target, then
 * publishes the data, the selected pager index, the sub-navigation tabs and the edition picker
 * options as LiveData. fetchData can narrow the screen list to the sub-navigation group that holds
 * the target screen. fetchTheater asks for the theater without screen ids and then reattaches the
 * requested ones. The mTheaterId, mScreenIds and mTargetScreenId values fall back to the
 * constructor params while unset, and they must be assigned before load runs because load reads
 * them.
 */
package com.wellarex.nypost.ui.collections.fragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.kittinunf.result.coroutines.SuspendableResult
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.sylavel.newskit.ui.fragment.NewskitSimpleTheaterViewModel
import com.wellarex.nypost.models.EditionPickerOption
import com.wellarex.nypost.models.NYPCollectionTheater
import com.wellarex.nypost.models.NYPCollectionTheaterMetadata
import com.wellarex.nypost.models.SubNavigation

class NYPCollectionFragmentViewModel(
        injected: TheaterViewModel.Injected,
        private val nypParams: NYPCollectionFragmentParams
) : NewskitSimpleTheaterViewModel(injected, nypParams) {

    private val _navigationTabs = MutableLiveData<SubNavigation?>()
    val navigationTabs: LiveData<SubNavigation?> = _navigationTabs

    private val _editionPickerOptions = MutableLiveData<List<EditionPickerOption>?>()
    val editionPickerOptions: LiveData<List<EditionPickerOption>?> = _editionPickerOptions

    /**
     * Reads return the constructor params value until fetchNewData or fetchData assigns one, and
     * assigning null restores that fallback.
     */
    var mTheaterId: String? = null
        get() = field ?: nypParams.theaterId
        private set

    var mScreenIds: List<String>? = null
        get() = field ?: nypParams.screenIds
        private set

    var mTargetScreenId: String? = null
        get() = field ?: nypParams.targetScreenId
        private set

    init {
        load()
    }

    override fun load() {
        // May be reached from the super constructor before nypParams is assigned
        if (nypParams == null) return
        // SuspendableResult.of turns any exception thrown in the block into a failure result,
        // which is then passed to showErrors.
        viewModelScope.launchWithProgress {
            SuspendableResult.of<Pair<App<*>, Theater<*, *>>, java.lang.Exception> {

                val data = fetchData(mTheaterId, mScreenIds, false)
                _data.postValue(data)
                // The index is taken from the theater after fetchData may have replaced its screen
                // ids, so it can differ from the index posted by fetchNewData.
                _viewPagerIndexSelected.postValue(getInitialViewPagerIndex(data.second, mTargetScreenId))

                updatePersistedScreen(data.second)
                updateTabsTitles(data.first, data.second)
                updateEditionPicker(data.first, data.second)
                data
            }.showErrors()

        }
    }

    /**
     * Load data for a new theater/screen
     */
    fun fetchNewData(theaterId: String?, screensIds: List<String>?, targetScreenId: String?) {
        mTheaterId = theaterId
        mScreenIds = screensIds
        mTargetScreenId = targetScreenId
        // Posts the target's position in the new screen list, or 0 when the list is null or lacks
        // the target; for example, ids [a, b, c] with target c give 2.
        _viewPagerIndexSelected.postValue(mScreenIds?.indexOf(mTargetScreenId)?.takeIf { it >= 0 } ?: 0)
        load()
    }

    /**
     * If a sub-navigation entry matches the target screen, directly or through a child, both the
     * stored ids and the theater's ids become that entry's list; otherwise the requested ids are
     * kept.
     */
    override suspend fun fetchData(theaterId: String?, screenIds: List<String>?, forceNetworkFetch: Boolean): Pair<App<*>, Theater<*, *>> {
        mTheaterId = theaterId
        mScreenIds = screenIds
        return super.fetchData(theaterId, screenIds, forceNetworkFetch).also { data ->
            val searchNavigationTabs = getNavigationItemTabs(data.first, data.second)?.navigations
            (searchNavigationTabs?.firstOrNull {
                // The comparison with true makes a null children list count as no match.
                it.screenId == mTargetScreenId || it.children?.any { child -> child.screenId == mTargetScreenId } == true
            })?.screensIds?.let {
                mScreenIds = it
                data.second.screensIds = it
            }
        }
    }

    /**
     * Fetches with an empty screen list and then assigns the requested ids to the returned
     * theater; a null theater stays null.
     */
    override suspend fun fetchTheater(theaterId: String, screenIds: List<String>, forceNetworkFetch: Boolean): Theater<*, *>? =
            super.fetchTheater(theaterId, listOf(), forceNetworkFetch)?.apply {
                this.screensIds = screenIds
            }

    override fun updateTabsTitles(app: App<*>, theater: Theater<*, *>) {
        _navigationTabs.postValue(getNavigationItemTabs(app, theater))
    }

    /**
     * Returns null when the app has no theater with this id, when that theater is not an
     * NYPCollectionTheater, or when its metadata or sub-navigations are null.
     */
    private fun getNavigationItemTabs(app: App<*>, theater: Theater<*, *>): SubNavigation? {
        return (app.theaters?.find { it.id == theater.id } as? NYPCollectionTheater)?.let { nypTheater ->
            nypTheater.metadata as NYPCollectionTheaterMetadata?
        }?.subNavigations
    }

    private fun updateEditionPicker(app: App<*>, theater: Theater<*, *>) {
        // Only the theater named in the constructor params publishes options, and for any other
        // theater the last posted value stays.
        if (theater.id != nypParams.theaterId) return

        val editionPickerOptionsMetadata = (app.theaters?.find { it.id == theater.id } as? NYPCollectionTheater)
                ?.let { nypTheater -> nypTheater.metadata as NYPCollectionTheaterMetadata? }
                ?.editionPicker

        _editionPickerOptions.postValue(editionPickerOptionsMetadata)
    }
}
