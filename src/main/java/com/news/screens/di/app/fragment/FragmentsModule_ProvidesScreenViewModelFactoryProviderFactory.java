/*
 * Gets a ScreenViewModelFactoryProvider from FragmentsModule for a set of ScreenViewModelEntry
 * values, handing the set over as it is.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public abstract class FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory implements Factory<ScreenViewModelFactoryProvider> {
    public static ScreenViewModelFactoryProvider providesScreenViewModelFactoryProvider(
        FragmentsModule instance, Set<ScreenViewModelEntry> viewModelEntries) {
      // The set is neither copied nor checked, so an empty set reaches the module unchanged; only
      // a null result is rejected.
      return Preconditions.checkNotNullFromProvides(instance.providesScreenViewModelFactoryProvider(viewModelEntries));
    }
}
