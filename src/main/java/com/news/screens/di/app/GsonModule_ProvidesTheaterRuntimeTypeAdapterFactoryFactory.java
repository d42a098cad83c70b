/*
 * Supplies the RuntimeTypeAdapterFactory for Theater<?, ?> that GsonModule builds from a
 * TypeRegistry. get() resolves the registry and hands it to the static
 * providesTheaterRuntimeTypeAdapterFactory. That method calls the module and rejects null.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.Theater;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.util.TypeRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<Theater<?, ?>>> {
  private final GsonModule module;

  private final Provider<TypeRegistry> registryProvider;

  public GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory(GsonModule module,
      Provider<TypeRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<Theater<?, ?>> get() {
    // The registry is resolved anew on every call.
    return providesTheaterRuntimeTypeAdapterFactory(module, registryProvider.get());
  }

  public static GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory create(GsonModule module,
      Provider<TypeRegistry> registryProvider) {
    return new GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory(module, registryProvider);
  }

  public static RuntimeTypeAdapterFactory<Theater<?, ?>> providesTheaterRuntimeTypeAdapterFactory(
      GsonModule instance, TypeRegistry registry) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.providesTheaterRuntimeTypeAdapterFactory(registry));
  }
}
