/*
 * Supplies the IntentHelper: get() asks its three providers for an Application, an NKAppConfig and
 * a VideoUriTransformer, then passes them to the module's provideIntentHelper in that order. The
 * providers are asked again on every get(), so whether the inputs are shared or fresh depends on
 * what each provider returns, not on this class. The static provideIntentHelper takes ready values
 * and skips the providers.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.sylavel.newskit.NKAppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UtilsModule_ProvideIntentHelperFactory implements Factory<IntentHelper> {
  private final UtilsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<VideoUriTransformer> videoUriTransformerProvider;

  public UtilsModule_ProvideIntentHelperFactory(UtilsModule module, Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider, Provider<VideoUriTransformer> videoUriTransformerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.videoUriTransformerProvider = videoUriTransformerProvider;
  }

  @Override
  public IntentHelper get() {
    // Providers are read left to right as arguments; if one throws, the module method is never
    // called.
    return provideIntentHelper(module, applicationProvider.get(), appConfigProvider.get(), videoUriTransformerProvider.get());
  }

  public static UtilsModule_ProvideIntentHelperFactory create(UtilsModule module, Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider, Provider<VideoUriTransformer> videoUriTransformerProvider) {
    return new UtilsModule_ProvideIntentHelperFactory(module, applicationProvider, appConfigProvider, videoUriTransformerProvider);
  }

  public static IntentHelper provideIntentHelper(UtilsModule instance, Application application, NKAppConfig appConfig, VideoUriTransformer videoUriTransformer) {
    // Throws NullPointerException when the module returns null, so no caller of get() receives a
    // null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideIntentHelper(application, appConfig, videoUriTransformer));
  }
}
