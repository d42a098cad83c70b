/*
 * Supplies a SchedulersProvider from SKUtilsModule.provideSchedulersProvider, which needs no
 * dependencies, so the factory holds only the module.
 */
package com.news.screens.di.app;

import com.news.screens.repository.config.SchedulersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SKUtilsModule_ProvideSchedulersProviderFactory implements Factory<SchedulersProvider> {
  private final SKUtilsModule module;

  public SKUtilsModule_ProvideSchedulersProviderFactory(SKUtilsModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    // Each call invokes the module method again; nothing is cached in this class.
    return provideSchedulersProvider(module);
  }

  public static SKUtilsModule_ProvideSchedulersProviderFactory create(SKUtilsModule module) {
    return new SKUtilsModule_ProvideSchedulersProviderFactory(module);
  }

  public static SchedulersProvider provideSchedulersProvider(SKUtilsModule instance) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulersProvider());
  }
}
