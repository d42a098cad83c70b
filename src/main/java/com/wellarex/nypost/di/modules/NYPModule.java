/*
 * Declares Dagger bindings for app-level helpers, the paging repository and the NYP collection
 * view-model entries. The instance methods need a module object and are reached through factories
 * that hold one. The static methods are called without one, which is why the OneTrustHelper
 * factory stores no module. The fragment view-model entry takes a TheaterRepository, the type
 * providePagingRepository binds here, so resolving that entry also resolves the repository and its
 * inputs.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.events.EventBus;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.frames.RequestQueue;
import com.wellarex.nypost.models.styles.StylesProvider;
import com.wellarex.nypost.repositories.NYPTheaterRepository;
import com.wellarex.nypost.ui.NYPBarStyleApplier;
import com.wellarex.nypost.ui.collections.fragment.screen.NYPCollectionScreenViewModelEntry;
import com.wellarex.nypost.ui.collections.fragment.viewmodel.NYPCollectionFragmentViewModelEntry;
import com.wellarex.nypost.ui.settings.consent.OneTrustHelper;
import com.wellarex.nypost.utils.host.NYPHostUtils;

import dagger.Module;
import dagger.Provides;

import java.util.Calendar;

@Module
public class NYPModule {

    private final RequestQueue requestQueueCollection = new RequestQueue();
    /**
     * Created once along with the module, so every RequestQueue injected through this module
     * instance is this same queue object rather than a fresh one.
     */
    private final RequestQueue requestQueueArticle = new RequestQueue();

    @Provides
    Calendar provideCalendar() {
        // Calendar.getInstance returns a new calendar set to the current time in the default zone
        // and locale, so each injection gets its own independent instance.
        return Calendar.getInstance();
    }

    @Provides
    RequestQueue providesQueueRequestArticle() {
        return requestQueueArticle;
    }

    /**
     * Obtains the host utility through its static getInstance, passing the Application, instead of
     * constructing it here.
     */
    @Provides
    NYPHostUtils providesNYPHostUtils(final Application application) {
        return NYPHostUtils.getInstance(application);
    }

    @Provides
    TheaterRepository providePagingRepository(final NKAppConfig config,
                                              final MemoryCache memoryCache,
                                              final Network network,
                                              final TheaterParser theaterParser,
                                              final PersistenceManager persistenceManager,
                                              final TimeProvider timeProvider,
                                              final FollowManager followManager,
                                              final AppRepository appRepository,
                                              final RequestParamsBuilder requestParamsBuilder,
                                              final StylesProvider stylesProvider) {
        // The fixed string "paging-domain" is the seventh constructor argument, between
        // timeProvider and followManager. The other ten injected values keep the order in which
        // they arrive.
        return new NYPTheaterRepository(config,
                memoryCache,
                network,
                theaterParser,
                persistenceManager,
                timeProvider,
                "paging-domain",
                followManager,
                appRepository,
                requestParamsBuilder,
                stylesProvider);
    }

    /**
     * Static, so Dagger calls it without a module instance. It returns the NYP collection screen
     * entry under the base ScreenViewModelEntry type.
     */
    @Provides
    static ScreenViewModelEntry providesNYPCollectionScreenViewModelEntry(final TextScaleCycler textScaleCycler,
                                                                          final NYPBarStyleApplier barStyleApplier) {
        return new NYPCollectionScreenViewModelEntry(textScaleCycler, barStyleApplier);
    }

    /**
     * Its TheaterRepository parameter is the binding from providePagingRepository, so building
     * this entry also requires that method's ten injected inputs.
     */
    @Provides
    static TheaterViewModelEntry providesNYPCollectionFragmentViewModelEntry(
            final NKAppConfig config,
            final AppRepository appRepository,
            final TheaterRepository theaterRepository,
            final RequestParamsBuilder requestParamsBuilder) {
        return new NYPCollectionFragmentViewModelEntry(config, appRepository, theaterRepository, requestParamsBuilder);
    }

    @Provides
    static OneTrustHelper providesOneTrustHelper(Application application, EventBus eventBus) {
        // Each call constructs a new OneTrustHelper from the Application and EventBus it is given.
        return new OneTrustHelper(
                application,
                eventBus
        );
    }
}
