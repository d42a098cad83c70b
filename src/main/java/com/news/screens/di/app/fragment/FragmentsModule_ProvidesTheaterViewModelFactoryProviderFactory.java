/*
 * Gets a TheaterViewModelFactoryProvider from FragmentsModule for a set of TheaterViewModelEntry
 * values, mirroring the screen-side method with theater types.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public abstract class FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory implements Factory<TheaterViewModelFactoryProvider> {
    public static TheaterViewModelFactoryProvider providesTheaterViewModelFactoryProvider(
        FragmentsModule instance, Set<TheaterViewModelEntry> viewModelEntries) {
      // The set passes through untouched, whether empty or not, and a null provider returned by
      // the module throws here.
      return Preconditions.checkNotNullFromProvides(instance.providesTheaterViewModelFactoryProvider(viewModelEntries));
    }
}
