/*
 * Adapts the module's app review prompt presenter method to the Factory interface, so a component
 * can hold it as a provider. Both get() and the static method end in one null-checked call on the
 * stored module.
 */
package com.news.screens.di.app;

import com.news.screens.util.appreviewprompt.AppReviewPromptPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvideAppReviewPromptPresenterFactory implements Factory<AppReviewPromptPresenter> {
  /**
   * Module whose method supplies every presenter; it is set once and read by each get() call.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideAppReviewPromptPresenterFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AppReviewPromptPresenter get() {
    return provideAppReviewPromptPresenter(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideAppReviewPromptPresenterFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideAppReviewPromptPresenterFactory(module);
  }

  public static AppReviewPromptPresenter provideAppReviewPromptPresenter(
      ScreenKitDynamicProviderModule module) {
    // Throws NullPointerException if the module returns null, rather than handing null to the
    // dependent.
    return Preconditions.checkNotNullFromProvides(module.provideAppReviewPromptPresenter());
  }
}
