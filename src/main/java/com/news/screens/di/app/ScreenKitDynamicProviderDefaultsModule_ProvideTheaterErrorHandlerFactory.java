/*
 * Supplies TheaterErrorHandler objects by calling the module's provideTheaterErrorHandler, which
 * takes no dependencies, so the factory holds only the module.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory implements Factory<TheaterErrorHandler> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory(
      ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public TheaterErrorHandler get() {
    // Each get() calls the module method again; nothing is cached here.
    return provideTheaterErrorHandler(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory create(
      ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory(module);
  }

  public static TheaterErrorHandler provideTheaterErrorHandler(
      ScreenKitDynamicProviderDefaultsModule instance) {
    // A null return from the module method fails here with NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTheaterErrorHandler());
  }
}
