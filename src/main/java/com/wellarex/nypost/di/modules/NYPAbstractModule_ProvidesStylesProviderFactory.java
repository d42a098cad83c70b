/*
 * Supplies the styles provider by resolving the Gson provider and passing that Gson instance to
 * NYPAbstractModule's static providesStylesProvider on every get().
 */
package com.wellarex.nypost.di.modules;

import com.google.gson.Gson;
import com.wellarex.nypost.models.styles.StylesProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesStylesProviderFactory implements Factory<StylesProvider> {
  private final Provider<Gson> gsonProvider;

  public NYPAbstractModule_ProvidesStylesProviderFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StylesProvider get() {
    return providesStylesProvider(gsonProvider.get());
  }

  public static NYPAbstractModule_ProvidesStylesProviderFactory create(Provider<Gson> gsonProvider) {
    return new NYPAbstractModule_ProvidesStylesProviderFactory(gsonProvider);
  }

  /**
   * A null from the module is rejected with a NullPointerException; the Gson argument itself is
   * passed through without a check here.
   */
  public static StylesProvider providesStylesProvider(Gson gson) {
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.providesStylesProvider(gson));
  }
}
