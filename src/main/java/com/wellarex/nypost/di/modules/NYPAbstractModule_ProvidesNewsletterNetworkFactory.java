/*
 * Supplies a NewsletterNetwork from NYPAbstractModule.providesNewsletterNetwork, which takes no
 * arguments, so the factory keeps no state.
 */
package com.wellarex.nypost.di.modules;

import com.wellarex.nypost.frames.newsletters.NewsletterNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NYPAbstractModule_ProvidesNewsletterNetworkFactory implements Factory<NewsletterNetwork> {
  public NYPAbstractModule_ProvidesNewsletterNetworkFactory() {
  }

  @Override
  public NewsletterNetwork get() {
    return providesNewsletterNetwork();
  }

  public static NYPAbstractModule_ProvidesNewsletterNetworkFactory create() {
    return new NYPAbstractModule_ProvidesNewsletterNetworkFactory();
  }

  public static NewsletterNetwork providesNewsletterNetwork() {
    // A null result from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.providesNewsletterNetwork());
  }
}
