/*
 * Supplies a TwitterParser to Dagger from a ScreenKitDynamicProviderModule. get() and the static
 * providesTwitterParser both run the same module call and null check.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.twitter.TwitterParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory implements Factory<TwitterParser> {
  /**
   * Assigned once in the constructor. It is the sole supplier of TwitterParser values.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TwitterParser get() {
    // Nothing is stored between calls, so each call asks the module again.
    return providesTwitterParser(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory(module);
  }

  public static TwitterParser providesTwitterParser(ScreenKitDynamicProviderModule module) {
    // Throws NullPointerException if the module yields null instead of a parser.
    return Preconditions.checkNotNullFromProvides(module.providesTwitterParser());
  }
}
