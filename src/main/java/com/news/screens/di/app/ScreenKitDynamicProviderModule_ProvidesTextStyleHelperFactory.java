/*
 * Obtains a TextStyleHelper from a ScreenKitDynamicProviderModule using a static method. The class
 * is abstract with no get(), so only the static call is used.
 */
package com.news.screens.di.app;

import com.news.screens.util.styles.TextStyleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory implements Factory<TextStyleHelper> {
  public static TextStyleHelper providesTextStyleHelper(ScreenKitDynamicProviderModule module) {
    // Throws NullPointerException if the module supplies null.
    return Preconditions.checkNotNullFromProvides(module.providesTextStyleHelper());
  }
}
