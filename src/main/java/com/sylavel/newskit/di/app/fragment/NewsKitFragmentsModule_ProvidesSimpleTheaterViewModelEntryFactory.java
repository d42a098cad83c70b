/*
 * Supplies a TheaterViewModelEntry by handing four values to
 * NewsKitFragmentsModule.providesSimpleTheaterViewModelEntry: the app config, the app repository,
 * the theater repository and the request params builder. Construction only stores the module and
 * the providers. The four values are fetched each time get() runs, in parameter order. The static
 * create builds the factory without the constructor, and the static provides method accepts ready
 * values from callers that already have them.
 */
package com.sylavel.newskit.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.sylavel.newskit.NKAppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory implements Factory<TheaterViewModelEntry> {
  private final NewsKitFragmentsModule module;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  /**
   * Nothing is checked or fetched here. A null module or provider fails only once get() uses it.
   */
  public NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory(
      NewsKitFragmentsModule module, Provider<NKAppConfig> appConfigProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
  }

  @Override
  public TheaterViewModelEntry get() {
    // Every get() re-reads all four providers and calls the module method again. The order of the
    // provider calls follows the parameter list, so a provider that throws stops the later ones
    // from being asked.
    return providesSimpleTheaterViewModelEntry(
        module, appConfigProvider.get(), appRepositoryProvider.get(), theaterRepositoryProvider.get(), requestParamsBuilderProvider.get());
  }

  public static NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory create(
      NewsKitFragmentsModule module, Provider<NKAppConfig> appConfigProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    return new NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory(
        module, appConfigProvider, appRepositoryProvider, theaterRepositoryProvider, requestParamsBuilderProvider);
  }

  public static TheaterViewModelEntry providesSimpleTheaterViewModelEntry(
      NewsKitFragmentsModule instance,
      NKAppConfig appConfig,
      AppRepository appRepository,
      TheaterRepository theaterRepository,
      RequestParamsBuilder requestParamsBuilder) {
    // A null from the module method is turned into a NullPointerException here, so a successful
    // return is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesSimpleTheaterViewModelEntry(
            appConfig, appRepository, theaterRepository, requestParamsBuilder));
  }
}
