/*
 * Exposes only a static helper that builds the empty theater view-model entry from four
 * dependencies and rejects a null result. It holds no providers, so callers must already have each
 * argument in hand.
 */
package com.wellarex.nypost.di.module;

import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.sylavel.newskit.NKAppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract with no fields, so it is used through the static method alone.
 */
public abstract class FlavorSpecificModule_ProvidesNYPEmptyTheaterViewModelEntryFactory implements Factory<TheaterViewModelEntry> {
  public static TheaterViewModelEntry providesNYPEmptyTheaterViewModelEntry(NKAppConfig appConfig, AppRepository appRepository, TheaterRepository theaterRepository, RequestParamsBuilder paramsBuilder) {
    // Arguments go through in the same order as the module method's parameters, and a null result
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FlavorSpecificModule.providesNYPEmptyTheaterViewModelEntry(appConfig, appRepository, theaterRepository, paramsBuilder));
  }
}
