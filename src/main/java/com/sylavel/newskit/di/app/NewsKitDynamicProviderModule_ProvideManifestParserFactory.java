/*
 * Exposes the module's ManifestParser as a Factory. The component builds it with create(module)
 * and later calls get(), which runs provideManifestParser against that same module on each call.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideManifestParserFactory implements Factory<ManifestParser> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideManifestParserFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ManifestParser get() {
    return provideManifestParser(module);
  }

  public static NewsKitDynamicProviderModule_ProvideManifestParserFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideManifestParserFactory(module);
  }

  public static ManifestParser provideManifestParser(NewsKitDynamicProviderModule module) {
    // Dagger's Preconditions turn a null parser from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideManifestParser());
  }
}
