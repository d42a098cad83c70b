/*
 * Dagger factory for the OfflineManager. The FileModule builds it from fifteen dependencies: the
 * Application, app config, network receiver, persistence manager, shared preferences, time
 * provider, several content repositories, a request-parameter builder, an image loader and an
 * OkHttp Cache. Each dependency sits behind its own Provider field. get() resolves all of them and
 * calls the module's provideNkOfflineManager, and the static create and provideNkOfflineManager
 * methods give the component the same construction, with and without Provider wrappers.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.offline.OfflineManager;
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

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class FileModule_ProvideNkOfflineManagerFactory implements Factory<OfflineManager> {
  private final FileModule module;

  /**
   * Provides the Application, which the module method receives under the parameter name context.
   */
  private final Provider<Application> contextProvider;

  /**
   * Supplies the app's NKAppConfig.
   */
  private final Provider<NKAppConfig> configProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  /**
   * Supplies the PersistenceManager. Which of possibly several bindings it resolves to is fixed by
   * the component that calls create.
   */
  private final Provider<PersistenceManager> persistenceManagerProvider;

  /**
   * Supplies the SharedPreferences instance passed to the offline manager.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<TimeProvider> timeProvider;

  /**
   * Supplies the AppRepository passed to the module method.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Supplies the TheaterRepository passed to the module method.
   */
  private final Provider<TheaterRepository> theaterRepositoryProvider;

  /**
   * The article, edition, manifest and collection repositories come from this package's own
   * repository types. The app and theater repositories above come from the com.news.screens
   * packages.
   */
  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<EditionRepository> editionRepositoryProvider;

  private final Provider<ManifestRepository> manifestRepositoryProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  /**
   * Supplies the RequestParamsBuilder passed to the module method.
   */
  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  /**
   * Supplies the ImageLoader passed to the module method.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * An okhttp3 Cache, the HTTP response cache type of the OkHttp library.
   */
  private final Provider<Cache> cacheProvider;

  /**
   * All fifteen dependency providers have distinct generic types, so a misordered argument here or
   * in create is a compile error rather than a silent miswiring. Adding a dependency means
   * updating the field list, this constructor, create, get and provideNkOfflineManager together,
   * in the same order.
   */
  public FileModule_ProvideNkOfflineManagerFactory(FileModule module,
      Provider<Application> contextProvider, Provider<NKAppConfig> configProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<TimeProvider> timeProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<ManifestRepository> manifestRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.timeProvider = timeProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.editionRepositoryProvider = editionRepositoryProvider;
    this.manifestRepositoryProvider = manifestRepositoryProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OfflineManager get() {
    // Resolves the fifteen providers left to right in parameter order, so Application first and
    // Cache last. If any provider throws, the remaining ones and the module method are not called.
    // Nothing is cached, so each get() builds a new OfflineManager unless the module or component
    // scoping reuses one.
    return provideNkOfflineManager(module, contextProvider.get(), configProvider.get(), networkReceiverProvider.get(), persistenceManagerProvider.get(), preferencesProvider.get(), timeProvider.get(), appRepositoryProvider.get(), theaterRepositoryProvider.get(), articleRepositoryProvider.get(), editionRepositoryProvider.get(), manifestRepositoryProvider.get(), collectionRepositoryProvider.get(), requestParamsBuilderProvider.get(), imageLoaderProvider.get(), cacheProvider.get());
  }

  /**
   * Static constructor the component uses. It only stores the providers and resolves none of them,
   * so no dependency is created until get() is called.
   */
  public static FileModule_ProvideNkOfflineManagerFactory create(FileModule module,
      Provider<Application> contextProvider, Provider<NKAppConfig> configProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<TimeProvider> timeProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<ManifestRepository> manifestRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Cache> cacheProvider) {
    return new FileModule_ProvideNkOfflineManagerFactory(module, contextProvider, configProvider, networkReceiverProvider, persistenceManagerProvider, preferencesProvider, timeProvider, appRepositoryProvider, theaterRepositoryProvider, articleRepositoryProvider, editionRepositoryProvider, manifestRepositoryProvider, collectionRepositoryProvider, requestParamsBuilderProvider, imageLoaderProvider, cacheProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the OfflineManager directly,
   * without any Provider, while keeping the same null check as get().
   */
  public static OfflineManager provideNkOfflineManager(FileModule module,
      Application context, NKAppConfig config, NetworkReceiver networkReceiver,
      PersistenceManager persistenceManager, SharedPreferences preferences,
      TimeProvider timeProvider, AppRepository appRepository,
      TheaterRepository theaterRepository, ArticleRepository articleRepository,
      EditionRepository editionRepository, ManifestRepository manifestRepository,
      CollectionRepository collectionRepository, RequestParamsBuilder requestParamsBuilder,
      ImageLoader imageLoader, Cache cache) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // the returned OfflineManager is non-null.
    return Preconditions.checkNotNullFromProvides(module.provideNkOfflineManager(context, config, networkReceiver, persistenceManager, preferences, timeProvider, appRepository, theaterRepository, articleRepository, editionRepository, manifestRepository, collectionRepository, requestParamsBuilder, imageLoader, cache));
  }
}
