/*
 * Makes the module's RecentlyViewedManager injectable. create(module) returns a factory whose
 * get() runs the static provideRecentlyViewedManager, which calls the module and null-checks the
 * result.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.RecentlyViewedManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory implements Factory<RecentlyViewedManager> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public RecentlyViewedManager get() {
    return provideRecentlyViewedManager(module);
  }

  public static NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory(module);
  }

  public static RecentlyViewedManager provideRecentlyViewedManager(
      NewsKitDynamicProviderModule module) {
    // A NullPointerException is thrown here if the module returns null, so consumers can rely on a
    // non-null manager.
    return Preconditions.checkNotNullFromProvides(module.provideRecentlyViewedManager());
  }
}
