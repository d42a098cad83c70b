/*
 * Supplies an AppReviewPromptPresenter to the dependency graph by delegating to the module's
 * provideAppReviewPromptPresenter method. Callers either use get() on an instance made by create()
 * or call the static provideAppReviewPromptPresenter helper directly.
 */
package com.news.screens.di.app;

import com.news.screens.util.appreviewprompt.AppReviewPromptPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideAppReviewPromptPresenterFactory implements Factory<AppReviewPromptPresenter> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideAppReviewPromptPresenterFactory(
      ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public AppReviewPromptPresenter get() {
    return provideAppReviewPromptPresenter(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideAppReviewPromptPresenterFactory create(
      ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideAppReviewPromptPresenterFactory(module);
  }

  public static AppReviewPromptPresenter provideAppReviewPromptPresenter(
      ScreenKitDynamicProviderDefaultsModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // consumer never receives a null presenter.
    return Preconditions.checkNotNullFromProvides(module.provideAppReviewPromptPresenter());
  }
}
