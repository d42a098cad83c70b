/*
 * Builds an AppReviewPromptManager through SKUtilsModule.provideAppReviewPrompt, from the
 * Application, SharedPreferences, an AppLaunchHelper and an AppReviewPromptPresenter. get()
 * resolves the four Providers left to right. The static provideAppReviewPrompt then forwards them
 * to the module and rejects a null result. The factory and method are named for a review prompt,
 * but the type they return is the manager.
 */
package com.news.screens.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.news.screens.util.AppLaunchHelper;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
import com.news.screens.util.appreviewprompt.AppReviewPromptPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SKUtilsModule_ProvideAppReviewPromptFactory implements Factory<AppReviewPromptManager> {
  private final SKUtilsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Named appLaunchCounterProvider but typed Provider<AppLaunchHelper>. The value it yields is
   * passed to the module as the third argument.
   */
  private final Provider<AppLaunchHelper> appLaunchCounterProvider;

  private final Provider<AppReviewPromptPresenter> appReviewPromptPresenterProvider;

  public SKUtilsModule_ProvideAppReviewPromptFactory(
      SKUtilsModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppLaunchHelper> appLaunchCounterProvider,
      Provider<AppReviewPromptPresenter> appReviewPromptPresenterProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appLaunchCounterProvider = appLaunchCounterProvider;
    this.appReviewPromptPresenterProvider = appReviewPromptPresenterProvider;
  }

  @Override
  public AppReviewPromptManager get() {
    // The four dependencies are fetched in this order: Application, SharedPreferences,
    // AppLaunchHelper, presenter. Each is fetched on every call, and the module method runs again
    // each time, since nothing is kept here.
    return provideAppReviewPrompt(module, applicationProvider.get(), sharedPreferencesProvider.get(), appLaunchCounterProvider.get(), appReviewPromptPresenterProvider.get());
  }

  public static SKUtilsModule_ProvideAppReviewPromptFactory create(
      SKUtilsModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppLaunchHelper> appLaunchCounterProvider,
      Provider<AppReviewPromptPresenter> appReviewPromptPresenterProvider) {
    return new SKUtilsModule_ProvideAppReviewPromptFactory(module, applicationProvider, sharedPreferencesProvider, appLaunchCounterProvider, appReviewPromptPresenterProvider);
  }

  public static AppReviewPromptManager provideAppReviewPrompt(
      SKUtilsModule instance,
      Application application,
      SharedPreferences sharedPreferences,
      AppLaunchHelper appLaunchCounter,
      AppReviewPromptPresenter appReviewPromptPresenter) {
    // checkNotNullFromProvides turns a null manager from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppReviewPrompt(application, sharedPreferences, appLaunchCounter, appReviewPromptPresenter));
  }
}
