/*
 * Supplies an NYPImageLoader to the dependency graph. It takes an ImageUriTransformer from its
 * provider and passes it to NYPAbstractModule.provideNYPImageLoader. The static helper builds a
 * loader directly from a transformer that is already resolved.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.transformer.ImageUriTransformer;
import com.wellarex.nypost.ui.tools.imageloader.NYPImageLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAbstractModule_ProvideNYPImageLoaderFactory implements Factory<NYPImageLoader> {
  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  public NYPAbstractModule_ProvideNYPImageLoaderFactory(Provider<ImageUriTransformer> imageUriTransformerProvider) {
    this.imageUriTransformerProvider = imageUriTransformerProvider;
  }

  @Override
  public NYPImageLoader get() {
    // The factory keeps no instance, so each get() asks the transformer provider again and calls
    // the module method again.
    return provideNYPImageLoader(imageUriTransformerProvider.get());
  }

  public static NYPAbstractModule_ProvideNYPImageLoaderFactory create(Provider<ImageUriTransformer> imageUriTransformerProvider) {
    return new NYPAbstractModule_ProvideNYPImageLoaderFactory(imageUriTransformerProvider);
  }

  public static NYPImageLoader provideNYPImageLoader(ImageUriTransformer imageUriTransformer) {
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.provideNYPImageLoader(imageUriTransformer));
  }
}
