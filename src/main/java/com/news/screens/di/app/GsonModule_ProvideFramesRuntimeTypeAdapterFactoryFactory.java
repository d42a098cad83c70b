/*
 * Supplies the FrameParams RuntimeTypeAdapterFactory, which GsonModule builds from a FrameRegistry
 * rather than a TypeRegistry. get() resolves the FrameRegistry and calls the static
 * provideFramesRuntimeTypeAdapterFactory. That method forwards to the module and rejects a null
 * result.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameRegistry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<FrameParams>> {
  private final GsonModule module;

  /**
   * Source of the FrameRegistry handed to the module, read on each get() and never stored.
   */
  private final Provider<FrameRegistry> frameRegistryProvider;

  public GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory(GsonModule module,
      Provider<FrameRegistry> frameRegistryProvider) {
    this.module = module;
    this.frameRegistryProvider = frameRegistryProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<FrameParams> get() {
    return provideFramesRuntimeTypeAdapterFactory(module, frameRegistryProvider.get());
  }

  public static GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory create(GsonModule module,
      Provider<FrameRegistry> frameRegistryProvider) {
    return new GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory(module, frameRegistryProvider);
  }

  public static RuntimeTypeAdapterFactory<FrameParams> provideFramesRuntimeTypeAdapterFactory(
      GsonModule instance, FrameRegistry frameRegistry) {
    // checkNotNullFromProvides throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideFramesRuntimeTypeAdapterFactory(frameRegistry));
  }
}
