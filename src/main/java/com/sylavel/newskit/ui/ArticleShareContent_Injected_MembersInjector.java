/*
 * Injects four dependencies into ArticleShareContent.Injected through Dagger's MembersInjector
 * contract. The constructor stores a Provider for each of the event bus, image loader, bitmap
 * saver and version checker. injectMembers asks each provider for a value and passes it to the
 * matching static inject method, which assigns the field directly. Those methods are public and
 * static, so one field can be set without creating this injector.
 */
package com.sylavel.newskit.ui;

import com.news.screens.events.EventBus;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.newskit.ui.ArticleShareContent.Injected;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleShareContent_Injected_MembersInjector implements MembersInjector<Injected> {
  // Values are fetched from these providers at injection time, not when the injector is built.
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<BitmapSaver> bitmapSaverProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  public ArticleShareContent_Injected_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<BitmapSaver> bitmapSaverProvider,
      Provider<VersionChecker> versionCheckerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.bitmapSaverProvider = bitmapSaverProvider;
    this.versionCheckerProvider = versionCheckerProvider;
  }

  public static MembersInjector<Injected> create(Provider<EventBus> eventBusProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<BitmapSaver> bitmapSaverProvider,
      Provider<VersionChecker> versionCheckerProvider) {
    return new ArticleShareContent_Injected_MembersInjector(eventBusProvider, imageLoaderProvider, bitmapSaverProvider, versionCheckerProvider);
  }

  @Override
  public void injectMembers(Injected instance) {
    // The order is event bus, image loader, bitmap saver, version checker. If a provider throws,
    // the fields after it keep their previous values.
    injectEventBus(instance, eventBusProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBitmapSaver(instance, bitmapSaverProvider.get());
    injectVersionChecker(instance, versionCheckerProvider.get());
  }

  public static void injectEventBus(Injected instance, EventBus eventBus) {
    // This is a plain field write with no null check.
    instance.eventBus = eventBus;
  }

  public static void injectImageLoader(Injected instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectBitmapSaver(Injected instance, BitmapSaver bitmapSaver) {
    instance.bitmapSaver = bitmapSaver;
  }

  public static void injectVersionChecker(Injected instance, VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }
}
