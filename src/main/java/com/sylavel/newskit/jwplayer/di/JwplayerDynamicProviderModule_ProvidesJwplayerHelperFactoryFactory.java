/*
 * Turns the module's providesJwplayerHelperFactory into a Dagger Factory of JwplayerHelperFactory.
 * It holds only the module, so get depends on no other providers and simply repeats the module
 * call each time. The defaults module's variant, by contrast, first resolves an intent helper and
 * a listener.
 */
package com.sylavel.newskit.jwplayer.di;

import com.sylavel.newskit.jwplayer.api.JwplayerHelperFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JwplayerDynamicProviderModule_ProvidesJwplayerHelperFactoryFactory
    implements Factory<JwplayerHelperFactory> {
  private final JwplayerDynamicProviderModule module;

  public JwplayerDynamicProviderModule_ProvidesJwplayerHelperFactoryFactory(
      JwplayerDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public JwplayerHelperFactory get() {
    return providesJwplayerHelperFactory(module);
  }

  public static JwplayerDynamicProviderModule_ProvidesJwplayerHelperFactoryFactory create(
      JwplayerDynamicProviderModule module) {
    return new JwplayerDynamicProviderModule_ProvidesJwplayerHelperFactoryFactory(module);
  }

  public static JwplayerHelperFactory providesJwplayerHelperFactory(
      JwplayerDynamicProviderModule instance) {
    // Null results are rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesJwplayerHelperFactory());
  }
}
