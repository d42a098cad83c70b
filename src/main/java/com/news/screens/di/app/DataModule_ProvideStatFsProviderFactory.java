/*
 * Exposes DataModule.provideStatFsProvider as a Dagger Factory. It takes no dependencies, so get()
 * only forwards to the module through the static provideStatFsProvider.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.StatFsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideStatFsProviderFactory implements Factory<StatFsProvider> {
  private final DataModule module;

  public DataModule_ProvideStatFsProviderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public StatFsProvider get() {
    return provideStatFsProvider(module);
  }

  public static DataModule_ProvideStatFsProviderFactory create(DataModule module) {
    return new DataModule_ProvideStatFsProviderFactory(module);
  }

  public static StatFsProvider provideStatFsProvider(DataModule instance) {
    // A null StatFsProvider from the module is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStatFsProvider());
  }
}
