/*
 * Fills the seven dependency fields of a NewsKitApplication from seven Provider objects kept since
 * construction. injectMembers asks each provider for one value, in field order, and writes it into
 * the instance. The app launch helper goes through ScreenKitApplication_MembersInjector, and the
 * other six go through this class's own static setters. Those setters can also be called alone to
 * set a single field without building an injector.
 */
package com.sylavel.newskit;

import com.google.gson.Gson;
import com.news.screens.ScreenKitApplication_MembersInjector;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.util.AppLaunchHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsKitApplication_MembersInjector implements MembersInjector<NewsKitApplication> {
  // Its value is not stored by a setter of this class but handed to
  // ScreenKitApplication_MembersInjector.injectAppLaunchHelper.
  private final Provider<AppLaunchHelper> appLaunchHelperProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<OfflineManager> offlineManagerProvider;

  // Only stores the providers; nothing is resolved until injectMembers calls get on them.
  public NewsKitApplication_MembersInjector(
      Provider<AppLaunchHelper> appLaunchHelperProvider,
      Provider<NKAppConfig> appConfigProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<Gson> gsonProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OfflineManager> offlineManagerProvider) {
    this.appLaunchHelperProvider = appLaunchHelperProvider;
    this.appConfigProvider = appConfigProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.gsonProvider = gsonProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.offlineManagerProvider = offlineManagerProvider;
  }

  // Builds a new injector on every call, with the same result as the constructor.
  public static MembersInjector<NewsKitApplication> create(
      Provider<AppLaunchHelper> appLaunchHelperProvider,
      Provider<NKAppConfig> appConfigProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<Gson> gsonProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OfflineManager> offlineManagerProvider) {
    return new NewsKitApplication_MembersInjector(appLaunchHelperProvider, appConfigProvider, networkReceiverProvider, gsonProvider, schedulersProvider, analyticsManagerProvider, offlineManagerProvider);
  }

  // Calls get once per provider for every injected instance, so injecting twice asks each provider
  // twice, and whether the two instances then share objects depends on each provider. The steps
  // run in order and stop at the first exception, which leaves the later fields unset.
  @Override
  public void injectMembers(NewsKitApplication instance) {
    // Set first, and by the other class's static method, so the handling of this field lives
    // there.
    ScreenKitApplication_MembersInjector.injectAppLaunchHelper(instance, appLaunchHelperProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectNetworkReceiver(instance, networkReceiverProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectOfflineManager(instance, offlineManagerProvider.get());
  }

  // Each static setter writes its field with no null check, so a null argument is stored as null;
  // the field must stay visible to this package for the write to compile.
  public static void injectAppConfig(NewsKitApplication instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectNetworkReceiver(NewsKitApplication instance,
      NetworkReceiver networkReceiver) {
    instance.networkReceiver = networkReceiver;
  }

  public static void injectGson(NewsKitApplication instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSchedulersProvider(NewsKitApplication instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectAnalyticsManager(NewsKitApplication instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectOfflineManager(NewsKitApplication instance,
      OfflineManager offlineManager) {
    instance.offlineManager = offlineManager;
  }
}
