/*
 * Adds view-model entries to two Dagger set multibindings and wraps each finished set in a factory
 * provider. The theater entry gets the app config, both repositories and the request-params
 * builder, while both screen entries get only the BarStyleApplier. Dagger gathers the @IntoSet
 * contributions and then passes the whole sets to TheaterViewModelFactoryProviderImpl and
 * ScreenViewModelFactoryProviderImpl. Consumers therefore depend on the providers rather than on
 * single entries.
 */
package com.news.screens.di.app.fragment

import com.news.screens.SKAppConfig
import com.news.screens.di.app.fragment.viewmodel.EmptyScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProviderImpl
import com.news.screens.di.app.fragment.viewmodel.SimpleScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.SimpleTheaterViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProviderImpl
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.screen.fragment.BarStyleApplier
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class FragmentsModule {

    /**
     * This is the only theater entry this module adds to Set<TheaterViewModelEntry>.
     */
    @Provides
    @IntoSet
    fun providesSimpleTheaterViewModelEntry(
        appConfig: SKAppConfig,
        appRepository: AppRepository,
        theaterRepository: TheaterRepository,
        requestParamsBuilder: RequestParamsBuilder
    ): TheaterViewModelEntry {
        return SimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder)
    }


    /**
     * This method and the next both add to Set<ScreenViewModelEntry>, so the screen set gets two
     * entries from this module.
     */
    @Provides
    @IntoSet
    fun providesSimpleScreenViewModelEntry(
        barStyleApplier: BarStyleApplier,
    ): ScreenViewModelEntry {
        return SimpleScreenViewModelEntry(barStyleApplier)
    }

    @Provides
    @IntoSet
    fun providesEmptyScreenViewModelEntry(
        barStyleApplier: BarStyleApplier,
    ): ScreenViewModelEntry {
        return EmptyScreenViewModelEntry(barStyleApplier)
    }

    @Provides
    fun providesTheaterViewModelFactoryProvider(
        entries: Set<@JvmSuppressWildcards TheaterViewModelEntry>,
    ): TheaterViewModelFactoryProvider {
        return TheaterViewModelFactoryProviderImpl(entries)
    }

    @Provides
    fun providesScreenViewModelFactoryProvider(
        entries: Set<@JvmSuppressWildcards ScreenViewModelEntry>,
    ): ScreenViewModelFactoryProvider {
        return ScreenViewModelFactoryProviderImpl(entries)
    }
}
