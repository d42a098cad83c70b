/*
 * Exposes GsonModule's ContentEntry RuntimeTypeAdapterFactory to Dagger. It needs no dependency
 * beyond the module, so get() only forwards through the static
 * provideContentEntryRuntimeTypeAdapterFactory, which rejects null.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.ContentEntry;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<ContentEntry>> {
  private final GsonModule module;

  public GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public RuntimeTypeAdapterFactory<ContentEntry> get() {
    // Each call reaches the module again, because this class keeps no instance.
    return provideContentEntryRuntimeTypeAdapterFactory(module);
  }

  public static GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory create(
      GsonModule module) {
    return new GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory(module);
  }

  public static RuntimeTypeAdapterFactory<ContentEntry> provideContentEntryRuntimeTypeAdapterFactory(
      GsonModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContentEntryRuntimeTypeAdapterFactory());
  }
}
