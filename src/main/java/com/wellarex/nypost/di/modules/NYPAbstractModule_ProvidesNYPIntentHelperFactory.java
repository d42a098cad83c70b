/*
 * Supplies an NYPIntentHelper built by NYPAbstractModule.providesNYPIntentHelper from the
 * Application, NKAppConfig and a VideoUriTransformer. The providers are held unresolved and are
 * read in that order on each get(), which produces a new helper every time.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;
import com.news.screens.transformer.VideoUriTransformer;
import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesNYPIntentHelperFactory implements Factory<NYPIntentHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<VideoUriTransformer> videoUriTransformerProvider;

  /**
   * Each provider has its own type, so reordering the arguments here or in create fails to
   * compile.
   */
  public NYPAbstractModule_ProvidesNYPIntentHelperFactory(Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider, Provider<VideoUriTransformer> videoUriTransformerProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.videoUriTransformerProvider = videoUriTransformerProvider;
  }

  @Override
  public NYPIntentHelper get() {
    // Java evaluates arguments left to right. If the Application provider throws, the config and
    // transformer providers are never asked.
    return providesNYPIntentHelper(applicationProvider.get(), appConfigProvider.get(), videoUriTransformerProvider.get());
  }

  public static NYPAbstractModule_ProvidesNYPIntentHelperFactory create(Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider, Provider<VideoUriTransformer> videoUriTransformerProvider) {
    return new NYPAbstractModule_ProvidesNYPIntentHelperFactory(applicationProvider, appConfigProvider, videoUriTransformerProvider);
  }

  public static NYPIntentHelper providesNYPIntentHelper(Application application, NKAppConfig appConfig, VideoUriTransformer videoUriTransformer) {
    // A null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.providesNYPIntentHelper(application, appConfig, videoUriTransformer));
  }
}
