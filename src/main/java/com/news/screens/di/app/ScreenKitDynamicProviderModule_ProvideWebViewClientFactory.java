/*
 * Single static method that asks the module for an SKWebViewClient and rejects null with
 * NullPointerException; the abstract class holds no module or other state.
 */
package com.news.screens.di.app;

import com.news.screens.ui.web.SKWebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScreenKitDynamicProviderModule_ProvideWebViewClientFactory implements Factory<SKWebViewClient> {
  public static SKWebViewClient provideWebViewClient(ScreenKitDynamicProviderModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideWebViewClient());
  }
}
