/*
 * Builds PodcastStateManager instances from a Gson, a UserManager and an NKAppConfig. The factory
 * holds one provider per dependency, set by the constructor or by create. get pulls a value from
 * each provider in that order and passes them to newInstance, which calls the manager's
 * constructor.
 */
package com.wellarex.nypost.ui.audio;

import com.google.gson.Gson;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PodcastStateManager_Factory implements Factory<PodcastStateManager> {
  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  public PodcastStateManager_Factory(Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider, Provider<NKAppConfig> appConfigProvider) {
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Each call asks all three providers again. Whether instances are shared therefore depends on
   * how those providers are scoped.
   */
  @Override
  public PodcastStateManager get() {
    return newInstance(gsonProvider.get(), userManagerProvider.get(), appConfigProvider.get());
  }

  public static PodcastStateManager_Factory create(Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider, Provider<NKAppConfig> appConfigProvider) {
    return new PodcastStateManager_Factory(gsonProvider, userManagerProvider, appConfigProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a manager without going through
   * providers.
   */
  public static PodcastStateManager newInstance(Gson gson, UserManager userManager,
      NKAppConfig appConfig) {
    return new PodcastStateManager(gson, userManager, appConfig);
  }
}
