/*
 * Sets the three injected fields of FullscreenGalleryActivity (text scale, image loader and image
 * URI transformer) from Dagger providers. injectMembers calls each provider's get once, in that
 * order, and passes the value to a static method that assigns the field directly, so the fields
 * cannot be private. The static methods can also be called alone. The activity has to be injected
 * before it builds its gallery items, because those items use all three values.
 */
package com.sylavel.newskit.ui.article;

import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullscreenGalleryActivity_MembersInjector implements MembersInjector<FullscreenGalleryActivity> {
  private final Provider<TextScale> textScaleProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  /**
   * Only stores the providers; nothing is looked up until injectMembers runs.
   */
  public FullscreenGalleryActivity_MembersInjector(Provider<TextScale> textScaleProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider) {
    this.textScaleProvider = textScaleProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageUriTransformerProvider = imageUriTransformerProvider;
  }

  public static MembersInjector<FullscreenGalleryActivity> create(
      Provider<TextScale> textScaleProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider) {
    return new FullscreenGalleryActivity_MembersInjector(textScaleProvider, imageLoaderProvider,
        imageUriTransformerProvider);
  }

  /**
   * Provider get calls happen on each injection, not at construction, so a recreated activity
   * receives whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(FullscreenGalleryActivity instance) {
    injectTextScale(instance, textScaleProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectImageUriTransformer(instance, imageUriTransformerProvider.get());
  }

  public static void injectTextScale(FullscreenGalleryActivity instance, TextScale textScale) {
    instance.textScale = textScale;
  }

  public static void injectImageLoader(FullscreenGalleryActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectImageUriTransformer(FullscreenGalleryActivity instance,
      ImageUriTransformer imageUriTransformer) {
    instance.imageUriTransformer = imageUriTransformer;
  }
}
