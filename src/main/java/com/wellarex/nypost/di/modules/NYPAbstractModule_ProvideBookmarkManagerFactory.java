/*
 * Supplies NYPBookmarkManager to Dagger. The constructor or create stores nine providers. Each
 * get() draws one value from every provider and passes them to the static provideBookmarkManager,
 * which delegates to NYPAbstractModule.provideBookmarkManager and rejects a null result. Nothing
 * is cached here, so every get() asks the module again; a single shared manager can only come from
 * scoping applied around this factory.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;
import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.ui.bookmark.BookmarkCollectionBuilder;
import com.wellarex.nypost.ui.bookmark.NYPBookmarkManager;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAbstractModule_ProvideBookmarkManagerFactory implements Factory<NYPBookmarkManager> {
  /**
   * Providers are kept instead of values, so dependencies are fetched at each get(), not when the
   * factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<BookmarkCollectionBuilder> collectionBuilderProvider;

  private final Provider<TypefaceUtil> typefaceUtilProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  public NYPAbstractModule_ProvideBookmarkManagerFactory(Provider<Application> applicationProvider, Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> appConfigProvider, Provider<EventBus> eventBusProvider, Provider<BookmarkCollectionBuilder> collectionBuilderProvider, Provider<TypefaceUtil> typefaceUtilProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<TheaterRepository> theaterRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.collectionBuilderProvider = collectionBuilderProvider;
    this.typefaceUtilProvider = typefaceUtilProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
  }

  @Override
  public NYPBookmarkManager get() {
    // Values are fetched left to right, from application to theaterRepository. If any provider
    // throws, the later providers are not called and the module method never runs.
    return provideBookmarkManager(applicationProvider.get(), gsonProvider.get(), userManagerProvider.get(), appConfigProvider.get(), eventBusProvider.get(), collectionBuilderProvider.get(), typefaceUtilProvider.get(), requestParamsBuilderProvider.get(), theaterRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor. No provider is checked for null here, so a null provider
   * fails only when get() uses it.
   */
  public static NYPAbstractModule_ProvideBookmarkManagerFactory create(Provider<Application> applicationProvider, Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> appConfigProvider, Provider<EventBus> eventBusProvider, Provider<BookmarkCollectionBuilder> collectionBuilderProvider, Provider<TypefaceUtil> typefaceUtilProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<TheaterRepository> theaterRepositoryProvider) {
    return new NYPAbstractModule_ProvideBookmarkManagerFactory(applicationProvider, gsonProvider, userManagerProvider, appConfigProvider, eventBusProvider, collectionBuilderProvider, typefaceUtilProvider, requestParamsBuilderProvider, theaterRepositoryProvider);
  }

  /**
   * Can be called with ready values, which skips the providers and the factory instance entirely.
   */
  public static NYPBookmarkManager provideBookmarkManager(Application application, Gson gson, UserManager userManager, NKAppConfig appConfig, EventBus eventBus, BookmarkCollectionBuilder collectionBuilder, TypefaceUtil typefaceUtil, RequestParamsBuilder requestParamsBuilder, TheaterRepository theaterRepository) {
    // checkNotNullFromProvides returns a non-null value unchanged and throws NullPointerException
    // when the module method returns null.
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.provideBookmarkManager(application, gson, userManager, appConfig, eventBus, collectionBuilder, typefaceUtil, requestParamsBuilder, theaterRepository));
  }
}
