/*
 * Supplies a JwplayerModelTransform straight from NYPJwplayerProviderModule, with no other inputs.
 * Each get call runs the module method again through the static helper.
 */
package com.wellarex.nypost.jwplayer.di;

import com.sylavel.newskit.jwplayer.api.JwplayerModelTransform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NYPJwplayerProviderModule_ProvideJwplayerModelTransformFactory implements Factory<JwplayerModelTransform> {
  private final NYPJwplayerProviderModule module;

  public NYPJwplayerProviderModule_ProvideJwplayerModelTransformFactory(
      NYPJwplayerProviderModule module) {
    this.module = module;
  }

  @Override
  public JwplayerModelTransform get() {
    return provideJwplayerModelTransform(module);
  }

  public static NYPJwplayerProviderModule_ProvideJwplayerModelTransformFactory create(
      NYPJwplayerProviderModule module) {
    return new NYPJwplayerProviderModule_ProvideJwplayerModelTransformFactory(module);
  }

  public static JwplayerModelTransform provideJwplayerModelTransform(
      NYPJwplayerProviderModule instance) {
    // A null from the module throws here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideJwplayerModelTransform());
  }
}
