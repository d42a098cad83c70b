/*
 * Supplies the article screen's ScreenViewModelEntry by taking five dependencies from their
 * providers and passing them to NewsKitFragmentsModule.providesArticleScreenViewModelEntry. The
 * constructor only stores the module and the providers. Nothing is fetched until get() runs, and
 * each get() fetches every dependency again and calls the module method again. The static create
 * is an alternative to the constructor. The static provides method lets a caller that already
 * holds the five values skip the providers.
 */
package com.sylavel.newskit.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.events.EventBus;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory implements Factory<ScreenViewModelEntry> {
  /**
   * Module instance whose provides method builds the entry. It is stored without a null check, so
   * a null module fails only when get() first calls through it.
   */
  private final NewsKitFragmentsModule module;

  private final Provider<TextScaleCycler> textScaleCyclerProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RecentlyViewedManager> recentlyViewedManagerProvider;

  private final Provider<BarStyleApplier> barStyleApplierProvider;

  /**
   * Stores the providers without calling them. A null provider shows up as a NullPointerException
   * at its first get().
   */
  public NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory(
      NewsKitFragmentsModule module,
      Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RecentlyViewedManager> recentlyViewedManagerProvider,
      Provider<BarStyleApplier> barStyleApplierProvider) {
    this.module = module;
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.recentlyViewedManagerProvider = recentlyViewedManagerProvider;
    this.barStyleApplierProvider = barStyleApplierProvider;
  }

  @Override
  public ScreenViewModelEntry get() {
    // Providers are asked in parameter order at call time. Whether each returns a shared or a
    // fresh object is decided by that provider, not by this factory, and no result is cached here.
    return providesArticleScreenViewModelEntry(
        module,
        textScaleCyclerProvider.get(),
        bookmarkManagerProvider.get(),
        eventBusProvider.get(),
        recentlyViewedManagerProvider.get(),
        barStyleApplierProvider.get());
  }

  public static NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory create(
      NewsKitFragmentsModule module,
      Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RecentlyViewedManager> recentlyViewedManagerProvider,
      Provider<BarStyleApplier> barStyleApplierProvider) {
    return new NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory(module, textScaleCyclerProvider, bookmarkManagerProvider, eventBusProvider, recentlyViewedManagerProvider, barStyleApplierProvider);
  }

  public static ScreenViewModelEntry providesArticleScreenViewModelEntry(
      NewsKitFragmentsModule instance,
      TextScaleCycler textScaleCycler,
      BookmarkManager bookmarkManager,
      EventBus eventBus,
      RecentlyViewedManager recentlyViewedManager,
      BarStyleApplier barStyleApplier) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of passing it on, so a normal return is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesArticleScreenViewModelEntry(textScaleCycler, bookmarkManager, eventBus, recentlyViewedManager, barStyleApplier));
  }
}
