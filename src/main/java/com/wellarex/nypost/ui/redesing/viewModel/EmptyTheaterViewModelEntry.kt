/*
 * Pairs EmptyArguments params with EmptyTheaterViewModel. paramType and viewModelType advertise
 * the pairing, and createViewModel gathers the config and repositories into
 * TheaterViewModel.Injected to build the model.
 */
package com.wellarex.nypost.ui.redesing.viewModel

import com.sylavel.newskit.ui.fragment.NewskitSimpleTheaterViewModel
import com.sylavel.newskit.ui.fragment.NewskitTheaterFragmentSimple
import kotlin.reflect.KClass
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.di.app.fragment.viewmodel.NewskitSimpleTheaterViewModelEntry
import com.wellarex.nypost.ui.redesing.fragments.EmptyArguments

class EmptyTheaterViewModelEntry(
    appConfig: NKAppConfig,
    appRepository: AppRepository,
    theaterRepository: TheaterRepository,
    requestParamsBuilder: RequestParamsBuilder
): NewskitSimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder) {

    override fun createViewModel(params: TheaterFragmentParams): TheaterViewModel {
        // The cast throws ClassCastException for any params that are not EmptyArguments.
        val emptyArguments = params as EmptyArguments
        val injected = TheaterViewModel.Injected(
            appConfig,
            appRepository,
            theaterRepository,
            requestParamsBuilder
        )
        // A second cast requires the same params object to also be a TheaterFragmentParams.Simple,
        // which the superclass constructor takes.
        return EmptyTheaterViewModel(injected, params as TheaterFragmentParams.Simple)
    }

    override val paramType: KClass<out NewskitTheaterFragmentSimple> get() = EmptyArguments::class


    override val viewModelType: KClass<out NewskitSimpleTheaterViewModel> get() = EmptyTheaterViewModel::class
}
