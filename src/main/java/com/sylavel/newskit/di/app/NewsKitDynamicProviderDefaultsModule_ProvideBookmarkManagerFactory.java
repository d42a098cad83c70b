/*
 * Supplies a BookmarkManager built by the module from a Gson, the user manager, the app config and
 * the event bus. get() resolves those four providers in that order and hands the values to the
 * static provideBookmarkManager. That method forwards them to the module and rejects null. The
 * factory keeps no built instance between calls.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory implements Factory<BookmarkManager> {
  private final NewsKitDynamicProviderDefaultsModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  /**
   * The event bus is the last argument resolved. If an earlier provider throws, it is never
   * requested.
   */
  private final Provider<EventBus> eventBusProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory(NewsKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> appConfigProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public BookmarkManager get() {
    // Each call asks every provider again, so a new set of dependency values reaches the module
    // method each time.
    return provideBookmarkManager(module, gsonProvider.get(), userManagerProvider.get(), appConfigProvider.get(), eventBusProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory create(NewsKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> appConfigProvider, Provider<EventBus> eventBusProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory(module, gsonProvider, userManagerProvider, appConfigProvider, eventBusProvider);
  }

  public static BookmarkManager provideBookmarkManager(NewsKitDynamicProviderDefaultsModule instance, Gson gson, UserManager userManager, NKAppConfig appConfig, EventBus eventBus) {
    // Throws NullPointerException instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkManager(gson, userManager, appConfig, eventBus));
  }
}
