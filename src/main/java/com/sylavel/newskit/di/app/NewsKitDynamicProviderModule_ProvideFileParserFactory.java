/*
 * Provides a SavedFileParser through a Factory. get() forwards to the static provideFileParser,
 * which calls the module, so the same lookup can run with or without a factory instance.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideFileParserFactory implements Factory<SavedFileParser> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideFileParserFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public SavedFileParser get() {
    return provideFileParser(module);
  }

  public static NewsKitDynamicProviderModule_ProvideFileParserFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideFileParserFactory(module);
  }

  public static SavedFileParser provideFileParser(NewsKitDynamicProviderModule module) {
    // A null return from the module becomes a NullPointerException here, so no null parser reaches
    // a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideFileParser());
  }
}
