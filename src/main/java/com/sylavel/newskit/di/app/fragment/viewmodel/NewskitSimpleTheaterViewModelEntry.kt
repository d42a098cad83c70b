/*
 * Builds theater view models of type NewskitSimpleTheaterViewModel. It takes the app config, app
 * repository, theater repository and request-params builder that it hands to
 * SimpleTheaterViewModelEntry, and passes them to each new view model inside a
 * TheaterViewModel.Injected.
 */
package com.sylavel.newskit.di.app.fragment.viewmodel

import com.news.screens.di.app.fragment.viewmodel.SimpleTheaterViewModelEntry
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ui.fragment.NewskitSimpleTheaterViewModel
import com.sylavel.newskit.ui.fragment.NewskitTheaterFragmentSimple
import kotlin.reflect.KClass

open class NewskitSimpleTheaterViewModelEntry(
    appConfig: NKAppConfig,
    appRepository: AppRepository,
    theaterRepository: TheaterRepository,
    requestParamsBuilder: RequestParamsBuilder
) : SimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder) {

        override fun createViewModel(params: TheaterFragmentParams): TheaterViewModel {
            // This bare cast works as a type check: anything other than
            // NewskitTheaterFragmentSimple throws ClassCastException before a view model is built.
            params as NewskitTheaterFragmentSimple
            // The same params object is then cast to TheaterFragmentParams.Simple, so it must be
            // of both types to get past this point.
            return NewskitSimpleTheaterViewModel(
                TheaterViewModel.Injected(appConfig, appRepository, theaterRepository, requestParamsBuilder),
                params as TheaterFragmentParams.Simple
            )
        }

        override val viewModelType: KClass<out NewskitSimpleTheaterViewModel> get() =
            NewskitSimpleTheaterViewModel::class

        override val paramType: KClass<out NewskitTheaterFragmentSimple> get() =
            NewskitTheaterFragmentSimple::class
}
