/*
 * Supplies a TwitterParser by passing a Gson from its provider into the module's
 * provideTwitterParser and checking the result for null.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.network.twitter.TwitterParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory implements Factory<TwitterParser> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<Gson> gsonProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory(
      ScreenKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TwitterParser get() {
    // The Gson is fetched anew on each call. This factory does not keep the parser, so repeated
    // calls run the module method each time.
    return provideTwitterParser(module, gsonProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory create(
      ScreenKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory(module, gsonProvider);
  }

  public static TwitterParser provideTwitterParser(ScreenKitDynamicProviderDefaultsModule instance,
      Gson gson) {
    // Fails with NullPointerException rather than returning a null parser.
    return Preconditions.checkNotNullFromProvides(instance.provideTwitterParser(gson));
  }
}
