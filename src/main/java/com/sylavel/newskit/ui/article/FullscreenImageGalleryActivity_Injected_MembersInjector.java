/*
 * Sets the four injected fields of FullscreenImageGalleryActivity.Injected (text scale, image
 * loader, image URI transformer and event bus) from Dagger providers. The constructor and create
 * only store the providers. injectMembers fetches one value from each provider, in that order, and
 * passes it to the matching static method, which assigns the field on the instance directly.
 * Unlike the FullscreenGalleryActivity injector, this one also supplies the event bus.
 */
package com.sylavel.newskit.ui.article;

import com.news.screens.events.EventBus;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullscreenImageGalleryActivity_Injected_MembersInjector
    implements MembersInjector<FullscreenImageGalleryActivity.Injected> {
  private final Provider<TextScale> textScaleProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Storing providers instead of values delays each lookup until injectMembers is called.
   */
  public FullscreenImageGalleryActivity_Injected_MembersInjector(
      Provider<TextScale> textScaleProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider,
      Provider<EventBus> eventBusProvider) {
    this.textScaleProvider = textScaleProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageUriTransformerProvider = imageUriTransformerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<FullscreenImageGalleryActivity.Injected> create(
      Provider<TextScale> textScaleProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider,
      Provider<EventBus> eventBusProvider) {
    return new FullscreenImageGalleryActivity_Injected_MembersInjector(
        textScaleProvider,
        imageLoaderProvider,
        imageUriTransformerProvider,
        eventBusProvider);
  }

  @Override
  public void injectMembers(FullscreenImageGalleryActivity.Injected instance) {
    injectTextScale(instance, textScaleProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectImageUriTransformer(instance, imageUriTransformerProvider.get());
    // The event bus is set last, so code in the instance that reads eventBus before injection has
    // finished sees null.
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectTextScale(FullscreenImageGalleryActivity.Injected instance,
      TextScale textScale) {
    instance.textScale = textScale;
  }

  public static void injectImageLoader(FullscreenImageGalleryActivity.Injected instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectImageUriTransformer(FullscreenImageGalleryActivity.Injected instance,
      ImageUriTransformer imageUriTransformer) {
    instance.imageUriTransformer = imageUriTransformer;
  }

  /**
   * Direct field assignment means eventBus must be visible to this class, so it cannot be private
   * in FullscreenImageGalleryActivity.Injected.
   */
  public static void injectEventBus(FullscreenImageGalleryActivity.Injected instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
