/*
 * Builds the NypOfflineManager for the dependency graph from fifteen collaborators, among them six
 * repositories, the image loader and an OkHttp Cache. The factory only stores one Provider per
 * collaborator, so nothing is resolved until get() runs. get() pulls every provider once and
 * passes the results in a fixed order to NYPAbstractModule.provideNypOfflineManager. The static
 * create and provideNypOfflineManager entry points let wiring code build either the factory from
 * providers or the manager from objects that are already resolved.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;
import android.content.SharedPreferences;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.wellarex.nypost.repositories.offline.NypOfflineManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;

public final class NYPAbstractModule_ProvideNypOfflineManagerFactory implements Factory<NypOfflineManager> {
  /**
   * There is one Provider per parameter of the module method, and each is held rather than
   * resolved, so building the factory creates no collaborator.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<EditionRepository> editionRepositoryProvider;

  private final Provider<ManifestRepository> manifestRepositoryProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The OkHttp Cache is the last argument of the module call. Adding a new collaborator means
   * adding it to the constructor, create, get and the static method at the same position.
   */
  private final Provider<Cache> httpCacheProvider;

  /**
   * All fifteen Provider types are distinct, from Provider<Application> to Provider<Cache>. A
   * mix-up in argument order between this constructor, create and get therefore fails to compile
   * instead of miswiring at runtime.
   */
  public NYPAbstractModule_ProvideNypOfflineManagerFactory(Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider, Provider<NetworkReceiver> networkReceiverProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<TimeProvider> timeProviderProvider, Provider<AppRepository> appRepositoryProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<ArticleRepository> articleRepositoryProvider, Provider<EditionRepository> editionRepositoryProvider, Provider<ManifestRepository> manifestRepositoryProvider, Provider<CollectionRepository> collectionRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Cache> httpCacheProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.editionRepositoryProvider = editionRepositoryProvider;
    this.manifestRepositoryProvider = manifestRepositoryProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.httpCacheProvider = httpCacheProvider;
  }

  @Override
  public NypOfflineManager get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order,
    // Application first and Cache last. If any provider throws, the ones after it are never asked
    // and no manager is built. The factory keeps no instance, so every call builds a new manager.
    return provideNypOfflineManager(applicationProvider.get(), appConfigProvider.get(), networkReceiverProvider.get(), persistenceManagerProvider.get(), sharedPreferencesProvider.get(), timeProviderProvider.get(), appRepositoryProvider.get(), theaterRepositoryProvider.get(), articleRepositoryProvider.get(), editionRepositoryProvider.get(), manifestRepositoryProvider.get(), collectionRepositoryProvider.get(), requestParamsBuilderProvider.get(), imageLoaderProvider.get(), httpCacheProvider.get());
  }

  public static NYPAbstractModule_ProvideNypOfflineManagerFactory create(Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider, Provider<NetworkReceiver> networkReceiverProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<TimeProvider> timeProviderProvider, Provider<AppRepository> appRepositoryProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<ArticleRepository> articleRepositoryProvider, Provider<EditionRepository> editionRepositoryProvider, Provider<ManifestRepository> manifestRepositoryProvider, Provider<CollectionRepository> collectionRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Cache> httpCacheProvider) {
    return new NYPAbstractModule_ProvideNypOfflineManagerFactory(applicationProvider, appConfigProvider, networkReceiverProvider, persistenceManagerProvider, sharedPreferencesProvider, timeProviderProvider, appRepositoryProvider, theaterRepositoryProvider, articleRepositoryProvider, editionRepositoryProvider, manifestRepositoryProvider, collectionRepositoryProvider, requestParamsBuilderProvider, imageLoaderProvider, httpCacheProvider);
  }

  public static NypOfflineManager provideNypOfflineManager(Application application, NKAppConfig appConfig, NetworkReceiver networkReceiver, PersistenceManager persistenceManager, SharedPreferences sharedPreferences, TimeProvider timeProvider, AppRepository appRepository, TheaterRepository theaterRepository, ArticleRepository articleRepository, EditionRepository editionRepository, ManifestRepository manifestRepository, CollectionRepository collectionRepository, RequestParamsBuilder requestParamsBuilder, ImageLoader imageLoader, Cache httpCache) {
    // A null return from the module method is turned into a NullPointerException here, so
    // consumers of NypOfflineManager always receive a non-null value.
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.provideNypOfflineManager(application, appConfig, networkReceiver, persistenceManager, sharedPreferences, timeProvider, appRepository, theaterRepository, articleRepository, editionRepository, manifestRepository, collectionRepository, requestParamsBuilder, imageLoader, httpCache));
  }
}
