/*
 * Dagger factory for the WorkBackOffProvider. It has no dependencies beyond the FileModule
 * instance, so get() simply asks the module for a new value on each call.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileModule_ProvideWorkBackOffProviderFactory implements Factory<WorkBackOffProvider> {
  private final FileModule module;

  public FileModule_ProvideWorkBackOffProviderFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public WorkBackOffProvider get() {
    return provideWorkBackOffProvider(module);
  }

  public static FileModule_ProvideWorkBackOffProviderFactory create(FileModule module) {
    return new FileModule_ProvideWorkBackOffProviderFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
   * always receive a non-null WorkBackOffProvider.
   */
  public static WorkBackOffProvider provideWorkBackOffProvider(FileModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideWorkBackOffProvider());
  }
}
