/*
 * Wraps the module's AppParser method as a Factory. The parser comes back with a wildcard type
 * argument, and each get() asks the module again through the static method.
 */
package com.news.screens.di.app;

import com.news.screens.repository.parse.AppParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesAppParserFactory implements Factory<AppParser<?>> {
  /**
   * Set once by the constructor or create().
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesAppParserFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AppParser<?> get() {
    return providesAppParser(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesAppParserFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesAppParserFactory(module);
  }

  public static AppParser<?> providesAppParser(ScreenKitDynamicProviderModule module) {
    // Null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesAppParser());
  }
}
