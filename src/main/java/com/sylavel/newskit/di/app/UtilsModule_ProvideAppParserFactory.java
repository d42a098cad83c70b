/*
 * Supplies the AppParser: get() takes a Gson from its provider and passes it to the module's
 * provideAppParser. The static create and provideAppParser offer the same path without an instance
 * or without the provider.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.parse.AppParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UtilsModule_ProvideAppParserFactory implements Factory<AppParser<?>> {
  private final UtilsModule module;

  private final Provider<Gson> gsonProvider;

  public UtilsModule_ProvideAppParserFactory(UtilsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppParser<?> get() {
    return provideAppParser(module, gsonProvider.get());
  }

  public static UtilsModule_ProvideAppParserFactory create(UtilsModule module, Provider<Gson> gsonProvider) {
    return new UtilsModule_ProvideAppParserFactory(module, gsonProvider);
  }

  public static AppParser<?> provideAppParser(UtilsModule instance, Gson gson) {
    // A null parser from the module makes checkNotNullFromProvides throw NullPointerException, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppParser(gson));
  }
}
