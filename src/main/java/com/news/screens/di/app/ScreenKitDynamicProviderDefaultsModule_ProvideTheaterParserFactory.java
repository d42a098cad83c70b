/*
 * Supplies a TheaterParser with an unspecified type argument by handing a Gson from the stored
 * provider to the module's provideTheaterParser. get() fetches the Gson afresh on each call, then
 * the static helper invokes the module and rejects null.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.parse.TheaterParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory implements Factory<TheaterParser<?>> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<Gson> gsonProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory(
      ScreenKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TheaterParser<?> get() {
    // gsonProvider.get() runs before the module method, so a failure while obtaining Gson surfaces
    // from this call without the module being reached.
    return provideTheaterParser(module, gsonProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory create(
      ScreenKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory(module, gsonProvider);
  }

  public static TheaterParser<?> provideTheaterParser(ScreenKitDynamicProviderDefaultsModule instance,
      Gson gson) {
    // Throws NullPointerException rather than returning a null parser.
    return Preconditions.checkNotNullFromProvides(instance.provideTheaterParser(gson));
  }
}
