/*
 * Builds the Addition RuntimeTypeAdapterFactory for Dagger from GsonModule and a TypeRegistry.
 * get() resolves the registry and passes it to the static
 * provideAdditionsRuntimeTypeAdapterFactory, which calls the module and fails fast on null. No
 * result is stored here, so repeated get() calls each reach the module.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.Addition;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.util.TypeRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<Addition>> {
  private final GsonModule module;

  /**
   * Resolved once per get(), before the module method is entered.
   */
  private final Provider<TypeRegistry> registryProvider;

  public GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory(GsonModule module,
      Provider<TypeRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<Addition> get() {
    return provideAdditionsRuntimeTypeAdapterFactory(module, registryProvider.get());
  }

  public static GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory create(
      GsonModule module, Provider<TypeRegistry> registryProvider) {
    return new GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory(module, registryProvider);
  }

  public static RuntimeTypeAdapterFactory<Addition> provideAdditionsRuntimeTypeAdapterFactory(
      GsonModule instance, TypeRegistry registry) {
    // A null return from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionsRuntimeTypeAdapterFactory(registry));
  }
}
