/*
 * Provides a CollectionParser from NewsKitDynamicProviderModule without any injected inputs. get()
 * forwards to the static helper, which calls the module and null-checks the parser before
 * returning it.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideCollectionParserFactory
    implements Factory<CollectionParser> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideCollectionParserFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public CollectionParser get() {
    return provideCollectionParser(module);
  }

  public static NewsKitDynamicProviderModule_ProvideCollectionParserFactory create(
      NewsKitDynamicProviderModule module) {
    // Static counterpart of the constructor, taking the same single module argument and storing
    // nothing else.
    return new NewsKitDynamicProviderModule_ProvideCollectionParserFactory(module);
  }

  public static CollectionParser provideCollectionParser(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionParser());
  }
}
