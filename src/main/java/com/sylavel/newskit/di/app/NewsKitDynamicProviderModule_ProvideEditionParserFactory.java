/*
 * Hands out the EditionParser for dependency injection. get() and the static provideEditionParser
 * both lead to the single module method, so a component can use either the instance form or the
 * static form.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideEditionParserFactory implements Factory<EditionParser> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideEditionParserFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public EditionParser get() {
    return provideEditionParser(module);
  }

  public static NewsKitDynamicProviderModule_ProvideEditionParserFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideEditionParserFactory(module);
  }

  public static EditionParser provideEditionParser(NewsKitDynamicProviderModule module) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get() only receive a non-null parser.
    return Preconditions.checkNotNullFromProvides(module.provideEditionParser());
  }
}
