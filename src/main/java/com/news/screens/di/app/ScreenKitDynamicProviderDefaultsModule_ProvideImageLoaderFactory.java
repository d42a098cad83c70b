/*
 * Supplies an ImageLoader that the module builds from an ImageUriTransformer. The transformer is
 * resolved when get() runs, then passed with the module to the static provideImageLoader, which
 * makes the module call and applies the null check.
 */
package com.news.screens.di.app;

import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory(
      ScreenKitDynamicProviderDefaultsModule module,
      Provider<ImageUriTransformer> imageUriTransformerProvider) {
    this.module = module;
    this.imageUriTransformerProvider = imageUriTransformerProvider;
  }

  @Override
  public ImageLoader get() {
    // Because the transformer is resolved on every call, the loader is built from the provider's
    // current value, and this factory caches nothing.
    return provideImageLoader(module, imageUriTransformerProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory create(
      ScreenKitDynamicProviderDefaultsModule module,
      Provider<ImageUriTransformer> imageUriTransformerProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory(module, imageUriTransformerProvider);
  }

  public static ImageLoader provideImageLoader(ScreenKitDynamicProviderDefaultsModule instance,
      ImageUriTransformer imageUriTransformer) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader(imageUriTransformer));
  }
}
