/*
 * Declares the collection params and view model classes to the simple theater view model entry and
 * builds the view model from the entry's config and repositories.
 */
package com.wellarex.nypost.ui.collections.fragment.viewmodel

import com.sylavel.newskit.ui.fragment.NewskitSimpleTheaterViewModel
import com.sylavel.newskit.ui.fragment.NewskitTheaterFragmentSimple
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.di.app.fragment.viewmodel.NewskitSimpleTheaterViewModelEntry
import kotlin.reflect.KClass

class NYPCollectionFragmentViewModelEntry(
        appConfig: NKAppConfig,
        appRepository: AppRepository,
        theaterRepository: TheaterRepository,
        requestParamsBuilder: RequestParamsBuilder
) : NewskitSimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder) {

    /**
     * Reports the collection-specific params and view model classes in place of the base simple
     * types.
     */
    override val paramType: KClass<out NewskitTheaterFragmentSimple>
        get() = NYPCollectionFragmentParams::class
    override val viewModelType: KClass<out NewskitSimpleTheaterViewModel>
        get() = NYPCollectionFragmentViewModel::class

    override fun createViewModel(params: TheaterFragmentParams): TheaterViewModel {
        // The params must be NYPCollectionFragmentParams; any other TheaterFragmentParams makes
        // this cast throw ClassCastException.
        val paramsImpl = params as NYPCollectionFragmentParams

        // Packs the config, the two repositories and the request builder in the order
        // TheaterViewModel.Injected takes them.
        val injected = TheaterViewModel.Injected(
                appConfig,
                appRepository,
                theaterRepository,
                requestParamsBuilder
        )
        // Construction starts a fetch right away, because the view model calls load from its init
        // block.
        return NYPCollectionFragmentViewModel(injected, paramsImpl)
    }
}
