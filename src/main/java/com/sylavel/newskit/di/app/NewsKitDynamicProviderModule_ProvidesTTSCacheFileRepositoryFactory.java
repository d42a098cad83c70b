/*
 * Supplies the TTSCacheFileRepository built by NewsKitDynamicProviderModule with no arguments.
 * get() delegates to the static providesTTSCacheFileRepository, which calls the module and
 * enforces a non-null result.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.TTSCacheFileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory implements Factory<TTSCacheFileRepository> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TTSCacheFileRepository get() {
    // Runs the module method on every call. The factory keeps no repository between calls.
    return providesTTSCacheFileRepository(module);
  }

  public static NewsKitDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory(module);
  }

  public static TTSCacheFileRepository providesTTSCacheFileRepository(NewsKitDynamicProviderModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTTSCacheFileRepository());
  }
}
