/*
 * Yields a BookmarkManager by calling NewsKitDynamicProviderModule's provideBookmarkManager. The
 * factory holds only the module, and get() and the static helper both go through the same null
 * check.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory
    implements Factory<BookmarkManager> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public BookmarkManager get() {
    return provideBookmarkManager(module);
  }

  public static NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory(module);
  }

  public static BookmarkManager provideBookmarkManager(NewsKitDynamicProviderModule instance) {
    // Throws NullPointerException when the module hands back null, so a manager returned from here
    // is always non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkManager());
  }
}
