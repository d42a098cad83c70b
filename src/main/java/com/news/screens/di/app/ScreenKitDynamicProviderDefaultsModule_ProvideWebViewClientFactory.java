/*
 * Supplies an SKWebViewClient by calling the module's no-argument provideWebViewClient and
 * rejecting a null result.
 */
package com.news.screens.di.app;

import com.news.screens.ui.web.SKWebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory implements Factory<SKWebViewClient> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory(
      ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public SKWebViewClient get() {
    // No client is kept between calls; each get() asks the module again, so any sharing of one
    // client is the module's choice.
    return provideWebViewClient(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory create(
      ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory(module);
  }

  public static SKWebViewClient provideWebViewClient(
      ScreenKitDynamicProviderDefaultsModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewClient());
  }
}
