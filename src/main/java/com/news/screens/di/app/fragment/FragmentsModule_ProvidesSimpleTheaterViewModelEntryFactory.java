/*
 * Obtains the simple theater view-model entry from FragmentsModule. It passes the app config, both
 * repositories and the request-parameter builder in the same order the module method declares
 * them.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.SKAppConfig;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory implements Factory<TheaterViewModelEntry> {
    public static TheaterViewModelEntry providesSimpleTheaterViewModelEntry(FragmentsModule instance,
        SKAppConfig appConfig, AppRepository appRepository, TheaterRepository theaterRepository,
        RequestParamsBuilder requestParamsBuilder) {
      // The arguments are forwarded without null checks. Only the module's result is checked, and
      // a null result throws instead of being returned.
      return Preconditions.checkNotNullFromProvides(instance.providesSimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder));
    }
}
