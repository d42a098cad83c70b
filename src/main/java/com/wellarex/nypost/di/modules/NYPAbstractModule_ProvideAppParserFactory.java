/*
 * Builds the singleton-scoped AppParser: each get() resolves Gson from the provider, passes it to
 * the module and null-checks the result. Nothing here caches the parser; the singleton scope is
 * recorded only in the metadata.
 */
package com.wellarex.nypost.di.modules;

import com.google.gson.Gson;
import com.news.screens.repository.parse.AppParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NYPAbstractModule_ProvideAppParserFactory implements Factory<AppParser<?>> {
  private final Provider<Gson> gsonProvider;

  public NYPAbstractModule_ProvideAppParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppParser<?> get() {
    return provideAppParser(gsonProvider.get());
  }

  public static NYPAbstractModule_ProvideAppParserFactory create(Provider<Gson> gsonProvider) {
    return new NYPAbstractModule_ProvideAppParserFactory(gsonProvider);
  }

  // Static entry point usable without a factory instance; get() delegates to it.
  public static AppParser<?> provideAppParser(Gson gson) {
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.provideAppParser(gson));
  }
}
