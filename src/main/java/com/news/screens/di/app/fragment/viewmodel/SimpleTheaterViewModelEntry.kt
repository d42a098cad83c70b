/*
 * Maps Simple theater params to a SimpleTheaterViewModel. Every call builds a new model, and the
 * config, both repositories and the request builder it receives come from this entry's constructor
 * rather than from the params.
 */
package com.news.screens.di.app.fragment.viewmodel

import kotlin.reflect.KClass
import com.news.screens.SKAppConfig
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.SimpleTheaterViewModel
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel

open class SimpleTheaterViewModelEntry(
    val appConfig:SKAppConfig,
    val appRepository: AppRepository,
    val theaterRepository: TheaterRepository,
    val requestParamsBuilder: RequestParamsBuilder
) : TheaterViewModelEntry {
    override val paramType: KClass<*> = TheaterFragmentParams.Simple::class
    override val viewModelType: KClass<*> = SimpleTheaterViewModel::class

    /**
     * Bundles the four dependencies into TheaterViewModel.Injected and pairs them with the params;
     * the cast throws ClassCastException if params is not the Simple theater type.
     */
    override fun createViewModel(params: TheaterFragmentParams): TheaterViewModel {
        val simpleParams = params as TheaterFragmentParams.Simple
        return SimpleTheaterViewModel(
            TheaterViewModel.Injected(
                appConfig,
                appRepository,
                theaterRepository,
                requestParamsBuilder
            ),
            simpleParams
        )
    }
}
