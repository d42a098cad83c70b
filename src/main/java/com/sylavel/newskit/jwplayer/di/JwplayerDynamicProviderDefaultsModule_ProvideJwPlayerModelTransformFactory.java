/*
 * Adapts the module's provideJwPlayerModelTransform method to Dagger's Factory interface, so a
 * JwplayerModelTransform can be requested through a Provider. get delegates to the static helper
 * with the module captured at construction, and each call invokes the module method again.
 */
package com.sylavel.newskit.jwplayer.di;

import com.sylavel.newskit.jwplayer.api.JwplayerModelTransform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JwplayerDynamicProviderDefaultsModule_ProvideJwPlayerModelTransformFactory
    implements Factory<JwplayerModelTransform> {
  private final JwplayerDynamicProviderDefaultsModule module;

  public JwplayerDynamicProviderDefaultsModule_ProvideJwPlayerModelTransformFactory(
      JwplayerDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public JwplayerModelTransform get() {
    return provideJwPlayerModelTransform(module);
  }

  public static JwplayerDynamicProviderDefaultsModule_ProvideJwPlayerModelTransformFactory create(
      JwplayerDynamicProviderDefaultsModule module) {
    return new JwplayerDynamicProviderDefaultsModule_ProvideJwPlayerModelTransformFactory(module);
  }

  public static JwplayerModelTransform provideJwPlayerModelTransform(
      JwplayerDynamicProviderDefaultsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideJwPlayerModelTransform());
  }
}
