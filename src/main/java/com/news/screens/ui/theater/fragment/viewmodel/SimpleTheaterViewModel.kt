/*
 * Theater view model that starts loading on construction, driven by Simple params. load fetches a
 * theater pair inside a progress-wrapped coroutine, then publishes the data, the initial pager
 * index, the persisted screen and the tab titles.
 */
package com.news.screens.ui.theater.fragment.viewmodel

import androidx.lifecycle.viewModelScope
import com.github.kittinunf.result.coroutines.SuspendableResult
import com.news.screens.ui.theater.fragment.TheaterFragmentParams

open class SimpleTheaterViewModel(
    injected: TheaterViewModel.Injected,
    private val params: TheaterFragmentParams.Simple
) : TheaterViewModel(injected, params) {

    init {
        load()
    }

    override fun load() {
        viewModelScope.launchWithProgress {
            val result = SuspendableResult.of {
                fetchData(
                    theaterId = params.theaterId,
                    screenIds = params.screenIds,
                ).apply {
                    // Screen ids come from the fetched screens, empty when screens is null.
                    second.screensIds = second.screens?.map { it.id } ?: emptyList()
                    _data.postValue(this)
                    _viewPagerIndexSelected.postValue(
                        getInitialViewPagerIndex(
                            theater = second,
                            targetScreenId = params.targetScreenId
                        )
                    )
                    updatePersistedScreen(second)
                    updateTabsTitles(first, second)
                }
            }
            // Exceptions thrown by the fetch or by any publishing step are caught into the result
            // handled here.
            result.showErrors()
        }
    }

}
