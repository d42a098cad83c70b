/*
 * Supplies a WorkBackOffProvider to the graph through the module method
 * provideWorkBackOffProviderFactory. get() forwards to the static method of the same name on every
 * call, and the factory keeps no instance between calls.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory implements Factory<WorkBackOffProvider> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public WorkBackOffProvider get() {
    return provideWorkBackOffProviderFactory(module);
  }

  public static NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory(module);
  }

  public static WorkBackOffProvider provideWorkBackOffProviderFactory(
      NewsKitDynamicProviderModule module) {
    // The value returned by the module is typed as a WorkBackOffProvider. If it is null, a
    // NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(module.provideWorkBackOffProviderFactory());
  }
}
