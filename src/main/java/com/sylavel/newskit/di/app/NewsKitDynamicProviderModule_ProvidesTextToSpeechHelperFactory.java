/*
 * Supplies a TextToSpeechHelper by calling the module's providesTextToSpeechHelper each time get()
 * runs. The static create builds the factory, and the static provides method reaches the module
 * without a factory object.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.util.TextToSpeechHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvidesTextToSpeechHelperFactory implements Factory<TextToSpeechHelper> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvidesTextToSpeechHelperFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TextToSpeechHelper get() {
    return providesTextToSpeechHelper(module);
  }

  public static NewsKitDynamicProviderModule_ProvidesTextToSpeechHelperFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvidesTextToSpeechHelperFactory(module);
  }

  public static TextToSpeechHelper providesTextToSpeechHelper(NewsKitDynamicProviderModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // helper fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providesTextToSpeechHelper());
  }
}
