/*
 * Obtains the simple-screen entry from FragmentsModule using the given BarStyleApplier. The static
 * method takes the module as an argument, so no factory instance is needed.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.ui.screen.fragment.BarStyleApplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory implements Factory<ScreenViewModelEntry> {
    public static ScreenViewModelEntry providesSimpleScreenViewModelEntry(FragmentsModule instance,
        BarStyleApplier barStyleApplier) {
      // This throws on a null result instead of returning it.
      return Preconditions.checkNotNullFromProvides(instance.providesSimpleScreenViewModelEntry(barStyleApplier));
    }
}
