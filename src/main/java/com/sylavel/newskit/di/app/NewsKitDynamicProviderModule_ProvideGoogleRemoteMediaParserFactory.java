/*
 * Makes the module's GoogleRemoteMediaParser available to injection. create() builds a factory
 * bound to one module, and each get() asks that module again, since this class keeps no parser of
 * its own.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.parse.parsers.GoogleRemoteMediaParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideGoogleRemoteMediaParserFactory implements Factory<GoogleRemoteMediaParser> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideGoogleRemoteMediaParserFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public GoogleRemoteMediaParser get() {
    return provideGoogleRemoteMediaParser(module);
  }

  public static NewsKitDynamicProviderModule_ProvideGoogleRemoteMediaParserFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideGoogleRemoteMediaParserFactory(module);
  }

  public static GoogleRemoteMediaParser provideGoogleRemoteMediaParser(
      NewsKitDynamicProviderModule module) {
    // Throws a NullPointerException if the module yields null, so a missing parser shows up at the
    // point of injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(module.provideGoogleRemoteMediaParser());
  }
}
