/*
 * Supplies an SKWebChromeClient by calling the module's provideWebChromeClient, which takes no
 * dependencies, and rejecting a null result.
 */
package com.news.screens.di.app;

import com.news.screens.ui.web.SKWebChromeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory implements Factory<SKWebChromeClient> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  // A null module is not checked here; get() would then fail with NullPointerException.
  public ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory(
      ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public SKWebChromeClient get() {
    // No client is stored, so each call goes back to the module; whether callers share one client
    // is up to the module.
    return provideWebChromeClient(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory create(
      ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory(module);
  }

  public static SKWebChromeClient provideWebChromeClient(
      ScreenKitDynamicProviderDefaultsModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebChromeClient());
  }
}
