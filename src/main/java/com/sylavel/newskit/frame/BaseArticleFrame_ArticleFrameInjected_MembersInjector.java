/*
 * Populates the dependency fields of an existing BaseArticleFrame.ArticleFrameInjected object from
 * six Providers held since construction. injectMembers reads each provider once per call and
 * writes the matching field through its own static helper, in a fixed order. The helpers are
 * public and static, so a caller holding ready values can set single fields without any provider.
 * Nothing is cached between calls, so injecting again replaces every field with fresh provider
 * results.
 */
package com.sylavel.newskit.frame;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.readstate.ReadStateStore;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseArticleFrame_ArticleFrameInjected_MembersInjector implements MembersInjector<BaseArticleFrame.ArticleFrameInjected> {
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * A provider of ConfigProvider. Its get() yields the ConfigProvider that ends up in the
   * instance, not this provider itself.
   */
  private final Provider<ConfigProvider> configProvider;

  private final Provider<ReadStateStore> readStateStoreProvider;

  public BaseArticleFrame_ArticleFrameInjected_MembersInjector(
      Provider<SKAppConfig> appConfigProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfigProvider> configProvider,
      Provider<ReadStateStore> readStateStoreProvider) {
    this.appConfigProvider = appConfigProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.configProvider = configProvider;
    this.readStateStoreProvider = readStateStoreProvider;
  }

  public static MembersInjector<BaseArticleFrame.ArticleFrameInjected> create(
      Provider<SKAppConfig> appConfigProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfigProvider> configProvider,
      Provider<ReadStateStore> readStateStoreProvider) {
    return new BaseArticleFrame_ArticleFrameInjected_MembersInjector(
        appConfigProvider, bookmarkManagerProvider, articleRepositoryProvider, schedulersProvider, configProvider, readStateStoreProvider);
  }

  @Override
  public void injectMembers(BaseArticleFrame.ArticleFrameInjected instance) {
    // Fields are written one after another from separate provider calls. If a provider throws,
    // fields written before it keep their new values and the later ones stay as they were.
    injectAppConfig(instance, appConfigProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectArticleRepository(instance, articleRepositoryProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectConfigProvider(instance, configProvider.get());
    injectReadStateStore(instance, readStateStoreProvider.get());
  }

  /**
   * Each helper below overwrites one field with no null check. It relies on that field being
   * visible from this package.
   */
  public static void injectAppConfig(BaseArticleFrame.ArticleFrameInjected instance,
      SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectBookmarkManager(BaseArticleFrame.ArticleFrameInjected instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  public static void injectArticleRepository(BaseArticleFrame.ArticleFrameInjected instance,
      ArticleRepository articleRepository) {
    instance.articleRepository = articleRepository;
  }

  public static void injectSchedulersProvider(BaseArticleFrame.ArticleFrameInjected instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectConfigProvider(BaseArticleFrame.ArticleFrameInjected instance,
      ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }

  /**
   * Last in injectMembers' order, so it runs only after the other five providers have returned.
   */
  public static void injectReadStateStore(BaseArticleFrame.ArticleFrameInjected instance,
      ReadStateStore readStateStore) {
    instance.readStateStore = readStateStore;
  }
}
