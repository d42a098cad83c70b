/*
 * Resolves an InterstitialTrigger for injection by calling the module's
 * provideInterstitialTrigger. get() is a thin instance path onto the static method, which makes
 * the module call and the null check.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.ui.article.InterstitialTrigger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory implements Factory<InterstitialTrigger> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public InterstitialTrigger get() {
    return provideInterstitialTrigger(module);
  }

  public static NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory(module);
  }

  public static InterstitialTrigger provideInterstitialTrigger(
      NewsKitDynamicProviderModule module) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // injected triggers are non-null.
    return Preconditions.checkNotNullFromProvides(module.provideInterstitialTrigger());
  }
}
