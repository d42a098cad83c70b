/*
 * Supplies the collection screen's ScreenViewModelEntry by fetching a TextScaleCycler and a
 * BarStyleApplier from their providers and passing them to
 * NewsKitFragmentsModule.providesCollectionScreenViewModelEntry. Values are fetched on each get(),
 * not at construction. The static provides method takes ready values directly.
 */
package com.sylavel.newskit.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.screen.fragment.BarStyleApplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory implements Factory<ScreenViewModelEntry> {
  private final NewsKitFragmentsModule module;

  private final Provider<TextScaleCycler> textScaleCyclerProvider;

  private final Provider<BarStyleApplier> barStyleApplierProvider;

  public NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory(
      NewsKitFragmentsModule module,
      Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<BarStyleApplier> barStyleApplierProvider) {
    this.module = module;
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    this.barStyleApplierProvider = barStyleApplierProvider;
  }

  @Override
  public ScreenViewModelEntry get() {
    // Both providers are asked again on every call, and the module method runs again each time.
    // This class keeps no earlier entry.
    return providesCollectionScreenViewModelEntry(
        module,
        textScaleCyclerProvider.get(),
        barStyleApplierProvider.get());
  }

  public static NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory create(
      NewsKitFragmentsModule module,
      Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<BarStyleApplier> barStyleApplierProvider) {
    return new NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory(module, textScaleCyclerProvider, barStyleApplierProvider);
  }

  public static ScreenViewModelEntry providesCollectionScreenViewModelEntry(
      NewsKitFragmentsModule instance,
      TextScaleCycler textScaleCycler,
      BarStyleApplier barStyleApplier) {
    // A null from the module method becomes a NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesCollectionScreenViewModelEntry(textScaleCycler, barStyleApplier));
  }
}
