/*
 * Hands out an AppRating taken from NewsKitDynamicProviderModule's provideAppRating, with no other
 * dependencies. Each get() calls the module again, and the static helper rejects a null result.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.ui.rating.AppRating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideAppRatingFactory
    implements Factory<AppRating> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideAppRatingFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AppRating get() {
    return provideAppRating(module);
  }

  public static NewsKitDynamicProviderModule_ProvideAppRatingFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideAppRatingFactory(module);
  }

  public static AppRating provideAppRating(NewsKitDynamicProviderModule instance) {
    // A null AppRating from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRating());
  }
}
