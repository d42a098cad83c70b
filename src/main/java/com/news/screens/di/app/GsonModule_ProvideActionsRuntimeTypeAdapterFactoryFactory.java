/*
 * Supplies Dagger with a RuntimeTypeAdapterFactory for Action, built by GsonModule from a
 * TypeRegistry. get() resolves the registry, then calls the static
 * provideActionsRuntimeTypeAdapterFactory, which forwards to the module and rejects null. The
 * factory holds only the module and the registry provider. Each call therefore builds against
 * whatever registry the provider returns at that moment.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.Action;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.util.TypeRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<Action>> {
  private final GsonModule module;

  private final Provider<TypeRegistry> registryProvider;

  public GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory(GsonModule module,
      Provider<TypeRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<Action> get() {
    return provideActionsRuntimeTypeAdapterFactory(module, registryProvider.get());
  }

  public static GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory create(GsonModule module,
      Provider<TypeRegistry> registryProvider) {
    return new GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory(module, registryProvider);
  }

  public static RuntimeTypeAdapterFactory<Action> provideActionsRuntimeTypeAdapterFactory(
      GsonModule instance, TypeRegistry registry) {
    // checkNotNullFromProvides throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideActionsRuntimeTypeAdapterFactory(registry));
  }
}
