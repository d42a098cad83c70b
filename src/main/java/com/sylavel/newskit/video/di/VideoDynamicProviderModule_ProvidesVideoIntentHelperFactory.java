/*
 * Dagger factory whose get() asks the module for a VideoIntentHelper and needs no other
 * dependencies. The static helper passes the module's result through checkNotNullFromProvides,
 * which throws instead of returning null.
 */
package com.sylavel.newskit.video.di;

import com.sylavel.newskit.video.api.VideoIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoDynamicProviderModule_ProvidesVideoIntentHelperFactory implements Factory<VideoIntentHelper> {
  private final VideoDynamicProviderModule module;

  public VideoDynamicProviderModule_ProvidesVideoIntentHelperFactory(
      VideoDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public VideoIntentHelper get() {
    // The module is invoked again on each call, so any reuse of one helper depends on the module.
    return providesVideoIntentHelper(module);
  }

  public static VideoDynamicProviderModule_ProvidesVideoIntentHelperFactory create(
      VideoDynamicProviderModule module) {
    return new VideoDynamicProviderModule_ProvidesVideoIntentHelperFactory(module);
  }

  public static VideoIntentHelper providesVideoIntentHelper(VideoDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoIntentHelper());
  }
}
