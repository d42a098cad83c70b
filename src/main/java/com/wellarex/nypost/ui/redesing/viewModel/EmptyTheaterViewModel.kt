/*
 * Theater view model that hands every fetch to NewskitSimpleTheaterViewModel.
 */
package com.wellarex.nypost.ui.redesing.viewModel

import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.sylavel.newskit.ui.fragment.NewskitSimpleTheaterViewModel

class EmptyTheaterViewModel(
    injected: TheaterViewModel.Injected,
    private val params: TheaterFragmentParams.Simple
): NewskitSimpleTheaterViewModel(injected, params) {

    /**
     * forceNetworkFetch is replaced with false on every call, so a caller's request to force a
     * network fetch has no effect here.
     */
    override suspend fun fetchTheater(
        theaterId: String,
        screenIds: List<String>,
        forceNetworkFetch: Boolean
    ) = super.fetchTheater(theaterId, screenIds, false)
}
