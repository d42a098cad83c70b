/*
 * Supplies NYPInterstitialTrigger to Dagger in the same way. It holds five providers, and each
 * get() fetches the application, app config, remote config, event bus and Gson in that order. It
 * hands them to NYPAbstractModule.provideInterstitialTrigger through the static method. No
 * instance is cached, so each get() may produce a new trigger unless scoping wraps this factory.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;
import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.news.screens.util.remoteconfig.RemoteConfig;
import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.ads.interstitial.NYPInterstitialTrigger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAbstractModule_ProvideInterstitialTriggerFactory implements Factory<NYPInterstitialTrigger> {
  private final Provider<Application> applicationProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  public NYPAbstractModule_ProvideInterstitialTriggerFactory(Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<EventBus> eventBusProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NYPInterstitialTrigger get() {
    // If a provider throws, fetching stops there and the providers after it are not called.
    return provideInterstitialTrigger(applicationProvider.get(), appConfigProvider.get(), remoteConfigProvider.get(), eventBusProvider.get(), gsonProvider.get());
  }

  /**
   * Does the same as the constructor and adds no checks of its own.
   */
  public static NYPAbstractModule_ProvideInterstitialTriggerFactory create(Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<EventBus> eventBusProvider, Provider<Gson> gsonProvider) {
    return new NYPAbstractModule_ProvideInterstitialTriggerFactory(applicationProvider, appConfigProvider, remoteConfigProvider, eventBusProvider, gsonProvider);
  }

  public static NYPInterstitialTrigger provideInterstitialTrigger(Application application, NKAppConfig appConfig, RemoteConfig remoteConfig, EventBus eventBus, Gson gson) {
    // A null from the module method becomes a NullPointerException, so it never reaches the class
    // being injected.
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.provideInterstitialTrigger(application, appConfig, remoteConfig, eventBus, gson));
  }
}
