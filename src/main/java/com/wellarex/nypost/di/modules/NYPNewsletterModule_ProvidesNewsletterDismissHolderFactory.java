/*
 * Supplies NewsletterDismissHolder. get() resolves a Gson from its provider and passes it, with
 * the stored module, to the static providesNewsletterDismissHolder. That method calls the module
 * method and throws when the result is null. The constructor and create only record the module and
 * the provider, and the static method can be called directly with an existing Gson.
 */
package com.wellarex.nypost.di.modules;

import com.google.gson.Gson;
import com.wellarex.nypost.frames.newsletters.NewsletterDismissHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NYPNewsletterModule_ProvidesNewsletterDismissHolderFactory implements Factory<NewsletterDismissHolder> {
  private final NYPNewsletterModule module;

  private final Provider<Gson> gsonProvider;

  public NYPNewsletterModule_ProvidesNewsletterDismissHolderFactory(
      NYPNewsletterModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NewsletterDismissHolder get() {
    return providesNewsletterDismissHolder(module, gsonProvider.get());
  }

  public static NYPNewsletterModule_ProvidesNewsletterDismissHolderFactory create(
      NYPNewsletterModule module, Provider<Gson> gsonProvider) {
    return new NYPNewsletterModule_ProvidesNewsletterDismissHolderFactory(module, gsonProvider);
  }

  public static NewsletterDismissHolder providesNewsletterDismissHolder(NYPNewsletterModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providesNewsletterDismissHolder(gson));
  }
}
