/*
 * Builds a DownloadsHelper through FileModule.providesDownloadsHelper, fetching an
 * RxSharedPreferences and an IdentifierProvider from their providers on each get call. The static
 * create method builds the factory. The static providesDownloadsHelper method lets callers that
 * already hold both values call the module directly.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.preferences.RxSharedPreferences;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.util.identifier.IdentifierProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FileModule_ProvidesDownloadsHelperFactory implements Factory<DownloadsHelper> {
  private final FileModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  private final Provider<IdentifierProvider> identifierProviderProvider;

  public FileModule_ProvidesDownloadsHelperFactory(FileModule module, Provider<RxSharedPreferences> rxSharedPreferencesProvider, Provider<IdentifierProvider> identifierProviderProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.identifierProviderProvider = identifierProviderProvider;
  }

  @Override
  public DownloadsHelper get() {
    // Both providers are asked again on every call, in this order. Whether the helper shares
    // instances therefore depends on how those providers behave, since this factory keeps none.
    return providesDownloadsHelper(module, rxSharedPreferencesProvider.get(), identifierProviderProvider.get());
  }

  public static FileModule_ProvidesDownloadsHelperFactory create(FileModule module, Provider<RxSharedPreferences> rxSharedPreferencesProvider, Provider<IdentifierProvider> identifierProviderProvider) {
    return new FileModule_ProvidesDownloadsHelperFactory(module, rxSharedPreferencesProvider, identifierProviderProvider);
  }

  public static DownloadsHelper providesDownloadsHelper(FileModule instance, RxSharedPreferences rxSharedPreferences, IdentifierProvider identifierProvider) {
    // A null from the module method throws NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadsHelper(rxSharedPreferences, identifierProvider));
  }
}
