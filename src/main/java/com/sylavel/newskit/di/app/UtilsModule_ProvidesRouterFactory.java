/*
 * Supplies a Router: get() takes an IntentHelper from its provider and passes it to the module's
 * providesRouter. The router can't be built until an IntentHelper can be provided.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UtilsModule_ProvidesRouterFactory implements Factory<Router> {
  private final UtilsModule module;

  private final Provider<IntentHelper> intentHelperProvider;

  public UtilsModule_ProvidesRouterFactory(UtilsModule module, Provider<IntentHelper> intentHelperProvider) {
    this.module = module;
    this.intentHelperProvider = intentHelperProvider;
  }

  @Override
  public Router get() {
    // The IntentHelper provider is asked on every get(), before the module is called.
    return providesRouter(module, intentHelperProvider.get());
  }

  public static UtilsModule_ProvidesRouterFactory create(UtilsModule module, Provider<IntentHelper> intentHelperProvider) {
    return new UtilsModule_ProvidesRouterFactory(module, intentHelperProvider);
  }

  public static Router providesRouter(UtilsModule instance, IntentHelper intentHelper) {
    // Throws NullPointerException when the module returns a null Router.
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(intentHelper));
  }
}
