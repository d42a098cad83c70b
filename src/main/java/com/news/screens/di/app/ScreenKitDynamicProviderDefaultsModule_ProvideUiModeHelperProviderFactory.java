/*
 * Supplies a UiModeHelper by passing the Android Application from its provider to the module's
 * provideUiModeHelperProvider, then rejecting a null result.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.util.styles.UiModeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory implements Factory<UiModeHelper> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  // Supplies the Application that is handed to the module on each get().
  private final Provider<Application> appProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory(
      ScreenKitDynamicProviderDefaultsModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public UiModeHelper get() {
    // The Application is looked up on every call before the module runs; the factory stores
    // neither the Application nor the helper.
    return provideUiModeHelperProvider(module, appProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory create(
      ScreenKitDynamicProviderDefaultsModule module, Provider<Application> appProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory(module, appProvider);
  }

  public static UiModeHelper provideUiModeHelperProvider(
      ScreenKitDynamicProviderDefaultsModule instance, Application app) {
    // Throws NullPointerException instead of returning a null UiModeHelper.
    return Preconditions.checkNotNullFromProvides(instance.provideUiModeHelperProvider(app));
  }
}
