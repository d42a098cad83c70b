/*
 * Provides the fragment view-model entry through one static method. That method forwards the
 * config, app repository, theater repository and request-params builder to the module's static
 * provider and rejects a null result. No module instance is needed, and because the class is
 * abstract, callers use the static method rather than a factory object.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.sylavel.newskit.NKAppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NYPModule_ProvidesNYPCollectionFragmentViewModelEntryFactory implements Factory<TheaterViewModelEntry> {
  public static TheaterViewModelEntry providesNYPCollectionFragmentViewModelEntry(NKAppConfig config,
      AppRepository appRepository, TheaterRepository theaterRepository,
      RequestParamsBuilder requestParamsBuilder) {
    return Preconditions.checkNotNullFromProvides(NYPModule.providesNYPCollectionFragmentViewModelEntry(config, appRepository, theaterRepository, requestParamsBuilder));
  }
}
