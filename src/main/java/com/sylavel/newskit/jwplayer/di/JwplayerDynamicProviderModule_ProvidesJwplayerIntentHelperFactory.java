/*
 * Wraps the argument-free providesJwplayerIntentHelper of a JwplayerDynamicProviderModule as a
 * Dagger Factory; unlike the defaults module's intent helper factory, it resolves no Application
 * or JwplayerConfig. The static helper can be called directly with any module instance, bypassing
 * the factory object.
 */
package com.sylavel.newskit.jwplayer.di;

import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JwplayerDynamicProviderModule_ProvidesJwplayerIntentHelperFactory
    implements Factory<JwplayerIntentHelper> {
  private final JwplayerDynamicProviderModule module;

  public JwplayerDynamicProviderModule_ProvidesJwplayerIntentHelperFactory(
      JwplayerDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public JwplayerIntentHelper get() {
    return providesJwplayerIntentHelper(module);
  }

  public static JwplayerDynamicProviderModule_ProvidesJwplayerIntentHelperFactory create(
      JwplayerDynamicProviderModule module) {
    return new JwplayerDynamicProviderModule_ProvidesJwplayerIntentHelperFactory(module);
  }

  public static JwplayerIntentHelper providesJwplayerIntentHelper(
      JwplayerDynamicProviderModule instance) {
    // Fails with NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesJwplayerIntentHelper());
  }
}
