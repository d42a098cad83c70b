/*
 * Dagger factory for VideoIntentHelper. Each get() pulls an Application and a VideoUriTransformer
 * from their providers and hands them to the module's providesVideoIntentHelper. The static
 * providesVideoIntentHelper makes the module call and passes the result through
 * Preconditions.checkNotNullFromProvides, which throws on null, so callers never receive a null
 * helper.
 */
package com.sylavel.newskit.video.di;

import android.app.Application;

import com.news.screens.transformer.VideoUriTransformer;
import com.sylavel.newskit.video.api.VideoIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDynamicProviderDefaultsModule_ProvidesVideoIntentHelperFactory implements Factory<VideoIntentHelper> {
  private final VideoDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<VideoUriTransformer> videoUriTransformerProvider;

  public VideoDynamicProviderDefaultsModule_ProvidesVideoIntentHelperFactory(
      VideoDynamicProviderDefaultsModule module, Provider<Application> applicationProvider,
      Provider<VideoUriTransformer> videoUriTransformerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.videoUriTransformerProvider = videoUriTransformerProvider;
  }

  @Override
  public VideoIntentHelper get() {
    // Both providers are asked on every call, so whether the arguments are fresh or shared is
    // decided by the providers, not here.
    return providesVideoIntentHelper(module, applicationProvider.get(), videoUriTransformerProvider.get());
  }

  public static VideoDynamicProviderDefaultsModule_ProvidesVideoIntentHelperFactory create(
      VideoDynamicProviderDefaultsModule module, Provider<Application> applicationProvider,
      Provider<VideoUriTransformer> videoUriTransformerProvider) {
    return new VideoDynamicProviderDefaultsModule_ProvidesVideoIntentHelperFactory(module, applicationProvider, videoUriTransformerProvider);
  }

  /**
   * Generated components can call this directly with already-resolved arguments, skipping the
   * providers.
   */
  public static VideoIntentHelper providesVideoIntentHelper(VideoDynamicProviderDefaultsModule instance,
      Application application, VideoUriTransformer videoUriTransformer) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoIntentHelper(application, videoUriTransformer));
  }
}
