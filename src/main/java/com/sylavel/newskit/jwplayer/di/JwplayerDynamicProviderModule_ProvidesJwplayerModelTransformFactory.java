/*
 * Lets a JwplayerDynamicProviderModule supply a JwplayerModelTransform through Dagger's Factory
 * interface. get passes the module captured at construction to the static helper, which invokes
 * providesJwplayerModelTransform once per request and so gives no reuse of its own.
 */
package com.sylavel.newskit.jwplayer.di;

import com.sylavel.newskit.jwplayer.api.JwplayerModelTransform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JwplayerDynamicProviderModule_ProvidesJwplayerModelTransformFactory
    implements Factory<JwplayerModelTransform> {
  private final JwplayerDynamicProviderModule module;

  public JwplayerDynamicProviderModule_ProvidesJwplayerModelTransformFactory(
      JwplayerDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public JwplayerModelTransform get() {
    return providesJwplayerModelTransform(module);
  }

  public static JwplayerDynamicProviderModule_ProvidesJwplayerModelTransformFactory create(
      JwplayerDynamicProviderModule module) {
    return new JwplayerDynamicProviderModule_ProvidesJwplayerModelTransformFactory(module);
  }

  public static JwplayerModelTransform providesJwplayerModelTransform(
      JwplayerDynamicProviderModule instance) {
    // checkNotNullFromProvides converts a null return into a NullPointerException, keeping the
    // result of get non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesJwplayerModelTransform());
  }
}
