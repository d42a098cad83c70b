/*
 * Supplies a SearchParser, obtained from the module's provideSearchResultParser, to anything that
 * requests one through injection. The factory only forwards the call and null-checks the result.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideSearchResultParserFactory implements Factory<SearchParser> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideSearchResultParserFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public SearchParser get() {
    return provideSearchResultParser(module);
  }

  public static NewsKitDynamicProviderModule_ProvideSearchResultParserFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideSearchResultParserFactory(module);
  }

  public static SearchParser provideSearchResultParser(NewsKitDynamicProviderModule module) {
    // If provideSearchResultParser returns null, a NullPointerException is thrown here instead of
    // null being handed to the consumer.
    return Preconditions.checkNotNullFromProvides(module.provideSearchResultParser());
  }
}
