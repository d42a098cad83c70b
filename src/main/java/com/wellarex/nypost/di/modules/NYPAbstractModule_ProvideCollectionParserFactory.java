/*
 * Builds the singleton-scoped CollectionParser: each get() fetches Gson from the provider and
 * calls the module, which creates a CollectionParserImpl targeting NYPCollectionTheater. This
 * class keeps no parser, so repeated get() calls each produce a new one.
 */
package com.wellarex.nypost.di.modules;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;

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
public final class NYPAbstractModule_ProvideCollectionParserFactory implements Factory<CollectionParser> {
  private final Provider<Gson> gsonProvider;

  public NYPAbstractModule_ProvideCollectionParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CollectionParser get() {
    return provideCollectionParser(gsonProvider.get());
  }

  public static NYPAbstractModule_ProvideCollectionParserFactory create(
      Provider<Gson> gsonProvider) {
    return new NYPAbstractModule_ProvideCollectionParserFactory(gsonProvider);
  }

  // Rejects a null from the module with a NullPointerException, because the provider method is not
  // marked nullable.
  public static CollectionParser provideCollectionParser(Gson gson) {
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.provideCollectionParser(gson));
  }
}
