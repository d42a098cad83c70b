/*
 * Supplies a VideoUriTransformer from SKUtilsModule.provideVideoUriTransformer, which takes no
 * inputs, so get() and the static method only forward to the module stored at construction.
 */
package com.news.screens.di.app;

import com.news.screens.transformer.VideoUriTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SKUtilsModule_ProvideVideoUriTransformerFactory implements Factory<VideoUriTransformer> {
  private final SKUtilsModule module;

  public SKUtilsModule_ProvideVideoUriTransformerFactory(SKUtilsModule module) {
    this.module = module;
  }

  @Override
  public VideoUriTransformer get() {
    return provideVideoUriTransformer(module);
  }

  public static SKUtilsModule_ProvideVideoUriTransformerFactory create(SKUtilsModule module) {
    return new SKUtilsModule_ProvideVideoUriTransformerFactory(module);
  }

  public static VideoUriTransformer provideVideoUriTransformer(SKUtilsModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // transformer is handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoUriTransformer());
  }
}
