/*
 * Supplies an ImageUriTransformer from SKUtilsModule.provideImageUriTransformer, which takes no
 * inputs, so get() and the static method only forward to the module held since construction.
 */
package com.news.screens.di.app;

import com.news.screens.transformer.ImageUriTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SKUtilsModule_ProvideImageUriTransformerFactory implements Factory<ImageUriTransformer> {
  private final SKUtilsModule module;

  public SKUtilsModule_ProvideImageUriTransformerFactory(SKUtilsModule module) {
    this.module = module;
  }

  @Override
  public ImageUriTransformer get() {
    return provideImageUriTransformer(module);
  }

  public static SKUtilsModule_ProvideImageUriTransformerFactory create(SKUtilsModule module) {
    return new SKUtilsModule_ProvideImageUriTransformerFactory(module);
  }

  public static ImageUriTransformer provideImageUriTransformer(SKUtilsModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // handing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideImageUriTransformer());
  }
}
