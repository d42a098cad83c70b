/*
 * Builds the singleton-scoped ArticleParser: each get() fetches Gson from the provider and calls
 * the module, which creates an ArticleParserImpl targeting NYPArticleTheater. No instance is
 * cached in this class.
 */
package com.wellarex.nypost.di.modules;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;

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
public final class NYPAbstractModule_ProvideArticleParserFactory implements Factory<ArticleParser> {
  private final Provider<Gson> gsonProvider;

  public NYPAbstractModule_ProvideArticleParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ArticleParser get() {
    return provideArticleParser(gsonProvider.get());
  }

  public static NYPAbstractModule_ProvideArticleParserFactory create(Provider<Gson> gsonProvider) {
    return new NYPAbstractModule_ProvideArticleParserFactory(gsonProvider);
  }

  public static ArticleParser provideArticleParser(Gson gson) {
    // Throws NullPointerException if the module returns null, because the provider method is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.provideArticleParser(gson));
  }
}
