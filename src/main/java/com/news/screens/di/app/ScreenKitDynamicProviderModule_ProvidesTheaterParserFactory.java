/*
 * Supplies a TheaterParser to Dagger by calling a ScreenKitDynamicProviderModule. The instance
 * get() and the static providesTheaterParser share one null-checked module call.
 */
package com.news.screens.di.app;

import com.news.screens.repository.parse.TheaterParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory implements Factory<TheaterParser<?>> {
  /**
   * Set once in the constructor. This is the only source of TheaterParser values.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TheaterParser get() {
    return providesTheaterParser(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory(module);
  }

  public static TheaterParser providesTheaterParser(ScreenKitDynamicProviderModule module) {
    // Throws NullPointerException rather than returning a null parser.
    return Preconditions.checkNotNullFromProvides(module.providesTheaterParser());
  }
}
