/*
 * Dagger members injector for LatestNewsRemoteViewFactory. It holds four providers, and
 * injectMembers assigns the image loader, app config, collection repository and config provider
 * fields in that order, using one get() from each provider. These are the fields the factory reads
 * in onDataSetChanged and getViewAt.
 */
package com.sylavel.newskit.ui.widget;

import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.config.ConfigProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector
    implements MembersInjector<LatestNewsRemoteViewService.LatestNewsRemoteViewFactory> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<CollectionRepository> сollectionRepositoryProvider;

  /**
   * A Provider of ConfigProvider, even though it is named configProvider.
   */
  private final Provider<ConfigProvider> configProvider;

  public LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<NKAppConfig> appConfigProvider,
      Provider<CollectionRepository> сollectionRepositoryProvider,
      Provider<ConfigProvider> configProvider) {

    this.imageLoaderProvider = imageLoaderProvider;
    this.appConfigProvider = appConfigProvider;
    this.сollectionRepositoryProvider = сollectionRepositoryProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<LatestNewsRemoteViewService.LatestNewsRemoteViewFactory> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<NKAppConfig> appConfigProvider,
      Provider<CollectionRepository> сollectionRepositoryProvider,
      Provider<ConfigProvider> configProvider) {
    return new LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector(
        imageLoaderProvider, appConfigProvider, сollectionRepositoryProvider, configProvider);
  }

  /**
   * Values are taken from the providers at injection time, so the providers' scoping decides
   * whether the factory shares instances with other objects.
   */
  @Override
  public void injectMembers(
      LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectсollectionRepository(instance, сollectionRepositoryProvider.get());
    injectConfigProvider(instance, configProvider.get());
  }

  /**
   * Each static setter writes one package-visible field directly, so it can be called with a ready
   * value and no provider.
   */
  public static void injectImageLoader(
      LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppConfig(
      LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectсollectionRepository(
      LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance,
      CollectionRepository сollectionRepository) {
    instance.сollectionRepository = сollectionRepository;
  }

  public static void injectConfigProvider(
      LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance,
      ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }
}
