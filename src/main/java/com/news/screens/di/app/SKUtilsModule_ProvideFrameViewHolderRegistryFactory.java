/*
 * Supplies a FrameViewHolderRegistry derived from a FrameRegistry through
 * SKUtilsModule.provideFrameViewHolderRegistry. get() asks its Provider for the FrameRegistry and
 * passes it, with the module given at construction, to the static method. That method refuses a
 * null result.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SKUtilsModule_ProvideFrameViewHolderRegistryFactory implements Factory<FrameViewHolderRegistry> {
  private final SKUtilsModule module;

  private final Provider<FrameRegistry> frameRegistryProvider;

  public SKUtilsModule_ProvideFrameViewHolderRegistryFactory(
      SKUtilsModule module,
      Provider<FrameRegistry> frameRegistryProvider) {
    this.module = module;
    this.frameRegistryProvider = frameRegistryProvider;
  }

  @Override
  public FrameViewHolderRegistry get() {
    // The FrameRegistry is fetched on each call, so each get() runs the module method again with
    // whatever that Provider returns.
    return provideFrameViewHolderRegistry(module, frameRegistryProvider.get());
  }

  public static SKUtilsModule_ProvideFrameViewHolderRegistryFactory create(
      SKUtilsModule module,
      Provider<FrameRegistry> frameRegistryProvider) {
    return new SKUtilsModule_ProvideFrameViewHolderRegistryFactory(module, frameRegistryProvider);
  }

  public static FrameViewHolderRegistry provideFrameViewHolderRegistry(
      SKUtilsModule instance,
      FrameRegistry frameRegistry) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFrameViewHolderRegistry(frameRegistry));
  }
}
