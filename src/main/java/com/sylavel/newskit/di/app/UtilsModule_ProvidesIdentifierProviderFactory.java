/*
 * Supplies an IdentifierProvider by calling the module's providesIdentifierProvider, which takes
 * no inputs, each time get() runs.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.util.identifier.IdentifierProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvidesIdentifierProviderFactory implements Factory<IdentifierProvider> {
  private final UtilsModule module;

  public UtilsModule_ProvidesIdentifierProviderFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public IdentifierProvider get() {
    return providesIdentifierProvider(module);
  }

  public static UtilsModule_ProvidesIdentifierProviderFactory create(UtilsModule module) {
    return new UtilsModule_ProvidesIdentifierProviderFactory(module);
  }

  public static IdentifierProvider providesIdentifierProvider(UtilsModule instance) {
    // A null result from the module makes checkNotNullFromProvides throw NullPointerException, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesIdentifierProvider());
  }
}
