/*
 * Produces the Background RuntimeTypeAdapterFactory that GsonModule builds from a TypeRegistry.
 * Dagger calls get(), which resolves the registry and routes it through the static
 * provideBackgroundsRuntimeTypeAdapterFactory. That method calls the module and checks that the
 * result is non-null.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.Background;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.util.TypeRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideBackgroundsRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<Background>> {
  private final GsonModule module;

  private final Provider<TypeRegistry> registryProvider;

  public GsonModule_ProvideBackgroundsRuntimeTypeAdapterFactoryFactory(GsonModule module,
      Provider<TypeRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<Background> get() {
    // The registry provider is asked each time; nothing is cached in this class.
    return provideBackgroundsRuntimeTypeAdapterFactory(module, registryProvider.get());
  }

  public static GsonModule_ProvideBackgroundsRuntimeTypeAdapterFactoryFactory create(
      GsonModule module, Provider<TypeRegistry> registryProvider) {
    // Equivalent to calling the constructor with the same arguments.
    return new GsonModule_ProvideBackgroundsRuntimeTypeAdapterFactoryFactory(module, registryProvider);
  }

  public static RuntimeTypeAdapterFactory<Background> provideBackgroundsRuntimeTypeAdapterFactory(
      GsonModule instance, TypeRegistry registry) {
    // Null from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundsRuntimeTypeAdapterFactory(registry));
  }
}
