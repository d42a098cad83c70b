/*
 * Supplies the router by resolving the intent helper provider and passing that helper to
 * NYPAbstractModule's static providesNypRouter method on every get().
 */
package com.wellarex.nypost.di.modules;

import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.ui.router.NypRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesNypRouterFactory implements Factory<NypRouter> {
  private final Provider<NYPIntentHelper> nypIntentHelperProvider;

  public NYPAbstractModule_ProvidesNypRouterFactory(Provider<NYPIntentHelper> nypIntentHelperProvider) {
    this.nypIntentHelperProvider = nypIntentHelperProvider;
  }

  @Override
  public NypRouter get() {
    return providesNypRouter(nypIntentHelperProvider.get());
  }

  public static NYPAbstractModule_ProvidesNypRouterFactory create(Provider<NYPIntentHelper> nypIntentHelperProvider) {
    return new NYPAbstractModule_ProvidesNypRouterFactory(nypIntentHelperProvider);
  }

  /**
   * Takes an already resolved helper, so it can be called directly without a provider; a null
   * router from the module raises a NullPointerException instead of being returned.
   */
  public static NypRouter providesNypRouter(NYPIntentHelper nypIntentHelper) {
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.providesNypRouter(nypIntentHelper));
  }
}
