/*
 * Supplies a TypefaceCache by calling NYPAbstractModule.provideTypefaceCache, which takes no
 * arguments. The factory therefore holds no state and its constructor does nothing.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.util.TypefaceCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NYPAbstractModule_ProvideTypefaceCacheFactory implements Factory<TypefaceCache> {
  public NYPAbstractModule_ProvideTypefaceCacheFactory() {
  }

  @Override
  public TypefaceCache get() {
    // Each get() calls the module method again, since the factory caches nothing.
    return provideTypefaceCache();
  }

  public static NYPAbstractModule_ProvideTypefaceCacheFactory create() {
    return new NYPAbstractModule_ProvideTypefaceCacheFactory();
  }

  public static TypefaceCache provideTypefaceCache() {
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.provideTypefaceCache());
  }
}
