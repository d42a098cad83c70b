/*
 * Supplies the NewsletterInjector. get() resolves a NewsletterDismissHolder and hands it, with the
 * stored module, to the static provideNewsletterInjector. That method asks the module for the
 * injector and throws if null comes back. The same module also supplies NewsletterDismissHolder
 * from a Gson, through the dismiss-holder factory in this package, so the injector depends on that
 * chain.
 */
package com.wellarex.nypost.di.modules;

import com.wellarex.nypost.frames.injector.NewsletterInjector;
import com.wellarex.nypost.frames.newsletters.NewsletterDismissHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NYPNewsletterModule_ProvideNewsletterInjectorFactory implements Factory<NewsletterInjector> {
  private final NYPNewsletterModule module;

  private final Provider<NewsletterDismissHolder> newsletterDismissHolderProvider;

  public NYPNewsletterModule_ProvideNewsletterInjectorFactory(
      NYPNewsletterModule module,
      Provider<NewsletterDismissHolder> newsletterDismissHolderProvider) {
    this.module = module;
    this.newsletterDismissHolderProvider = newsletterDismissHolderProvider;
  }

  @Override
  public NewsletterInjector get() {
    // The holder is fetched on every call. The provider, not this factory, decides whether
    // successive injectors share one holder.
    return provideNewsletterInjector(module, newsletterDismissHolderProvider.get());
  }

  public static NYPNewsletterModule_ProvideNewsletterInjectorFactory create(
      NYPNewsletterModule module,
      Provider<NewsletterDismissHolder> newsletterDismissHolderProvider) {
    return new NYPNewsletterModule_ProvideNewsletterInjectorFactory(
        module, newsletterDismissHolderProvider);
  }

  public static NewsletterInjector provideNewsletterInjector(NYPNewsletterModule instance, NewsletterDismissHolder newsletterDismissHolder) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsletterInjector(newsletterDismissHolder));
  }
}
