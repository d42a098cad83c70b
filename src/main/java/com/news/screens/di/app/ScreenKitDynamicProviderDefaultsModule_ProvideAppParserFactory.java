/*
 * Supplies an AppParser with an unspecified type argument, built from a Gson instance by
 * ScreenKitDynamicProviderDefaultsModule.provideAppParser. get() resolves the Gson on each call
 * and passes it through the static provideAppParser together with the module.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.parse.AppParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The wildcard in Factory<AppParser<?>> means callers get no compile-time type for the parser's
 * type argument.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory implements Factory<AppParser<?>> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<Gson> gsonProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory(
      ScreenKitDynamicProviderDefaultsModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppParser<?> get() {
    return provideAppParser(module, gsonProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory create(
      ScreenKitDynamicProviderDefaultsModule module,
      Provider<Gson> gsonProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory(module, gsonProvider);
  }

  public static AppParser<?> provideAppParser(ScreenKitDynamicProviderDefaultsModule instance,
      Gson gson) {
    // A null parser from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppParser(gson));
  }
}
