/*
 * Dagger factory for NewsletterRemoteConfig that calls an instance method on the
 * NYPNewsletterModule it holds. On each call, get() fetches Gson and RemoteConfig from their
 * providers and passes them with the module to provideNewsletterRemoteConfig. That helper throws
 * through checkNotNullFromProvides on a null result.
 */
package com.wellarex.nypost.di.modules;

import com.google.gson.Gson;
import com.news.screens.util.remoteconfig.RemoteConfig;
import com.wellarex.nypost.frames.newsletters.remoteConfig.NewsletterRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPNewsletterModule_ProvidesNewsletterRemoteConfigFactory implements Factory<NewsletterRemoteConfig> {
  /**
   * Stored directly, not behind a Provider, so the same module instance serves every get() call.
   */
  private final NYPNewsletterModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public NYPNewsletterModule_ProvidesNewsletterRemoteConfigFactory(NYPNewsletterModule module,
      Provider<Gson> gsonProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public NewsletterRemoteConfig get() {
    return provideNewsletterRemoteConfig(module, gsonProvider.get(), remoteConfigProvider.get());
  }

  public static NYPNewsletterModule_ProvidesNewsletterRemoteConfigFactory create(
      NYPNewsletterModule module, Provider<Gson> gsonProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new NYPNewsletterModule_ProvidesNewsletterRemoteConfigFactory(module, gsonProvider, remoteConfigProvider);
  }

  /**
   * The module arrives as a parameter so this helper can stay static and be called without a
   * factory.
   */
  public static NewsletterRemoteConfig provideNewsletterRemoteConfig(NYPNewsletterModule instance,
      Gson gson, RemoteConfig remoteConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesNewsletterRemoteConfig(gson, remoteConfig));
  }
}
