/*
 * Supplies NYPFrameInjector, which NYPAbstractModule.provideNYPFrameInjector builds from an ad
 * injector, a newsletter injector and a divider injector. The three providers are read on each
 * get() in that order. The result is never cached here, so repeated get() calls ask the module
 * again each time.
 */
package com.wellarex.nypost.di.modules;

import com.wellarex.nypost.frames.injector.AdFrameInjector;
import com.wellarex.nypost.frames.injector.DividerInjector;
import com.wellarex.nypost.frames.injector.NYPFrameInjector;
import com.wellarex.nypost.frames.injector.NewsletterInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAbstractModule_ProvideNYPFrameInjectorFactory implements Factory<NYPFrameInjector> {
  private final Provider<AdFrameInjector> adFrameInjectorProvider;

  private final Provider<NewsletterInjector> newsletterInjectorProvider;

  private final Provider<DividerInjector> dividerInjectorProvider;

  public NYPAbstractModule_ProvideNYPFrameInjectorFactory(Provider<AdFrameInjector> adFrameInjectorProvider, Provider<NewsletterInjector> newsletterInjectorProvider, Provider<DividerInjector> dividerInjectorProvider) {
    this.adFrameInjectorProvider = adFrameInjectorProvider;
    this.newsletterInjectorProvider = newsletterInjectorProvider;
    this.dividerInjectorProvider = dividerInjectorProvider;
  }

  @Override
  public NYPFrameInjector get() {
    // The argument order matches the parameters of provideNYPFrameInjector. All three types
    // differ, so swapping two arguments would not compile.
    return provideNYPFrameInjector(adFrameInjectorProvider.get(), newsletterInjectorProvider.get(), dividerInjectorProvider.get());
  }

  public static NYPAbstractModule_ProvideNYPFrameInjectorFactory create(Provider<AdFrameInjector> adFrameInjectorProvider, Provider<NewsletterInjector> newsletterInjectorProvider, Provider<DividerInjector> dividerInjectorProvider) {
    return new NYPAbstractModule_ProvideNYPFrameInjectorFactory(adFrameInjectorProvider, newsletterInjectorProvider, dividerInjectorProvider);
  }

  /**
   * Can be called directly with ready injectors, which skips the providers.
   */
  public static NYPFrameInjector provideNYPFrameInjector(AdFrameInjector adFrameInjector, NewsletterInjector newsletterInjector, DividerInjector dividerInjector) {
    // Throws NullPointerException if the module method returns null, so injected classes never
    // receive a null injector.
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.provideNYPFrameInjector(adFrameInjector, newsletterInjector, dividerInjector));
  }
}
