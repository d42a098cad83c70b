/*
 * Obtains an SKWebChromeClient from the passed module through one static method, turning a null
 * result into a NullPointerException; the abstract class holds no state.
 */
package com.news.screens.di.app;

import com.news.screens.ui.web.SKWebChromeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory implements Factory<SKWebChromeClient> {
  public static SKWebChromeClient provideWebChromeClient(ScreenKitDynamicProviderModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideWebChromeClient());
  }
}
