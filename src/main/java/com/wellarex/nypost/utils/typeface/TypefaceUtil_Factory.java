/*
 * Builds TypefaceUtil objects for Dagger: get takes a TypefaceCache from the stored provider and
 * hands it to newInstance, which calls the constructor.
 */
package com.wellarex.nypost.utils.typeface;

import com.news.screens.util.TypefaceCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TypefaceUtil_Factory implements Factory<TypefaceUtil> {
  private final Provider typefaceCacheProvider;

  public TypefaceUtil_Factory(Provider typefaceCacheProvider) {
    this.typefaceCacheProvider = typefaceCacheProvider;
  }

  @Override
  public TypefaceUtil get() {
    // The provider is raw, so its result is only type-checked by this cast; each call asks the
    // provider again and returns a new TypefaceUtil.
    return newInstance((TypefaceCache) typefaceCacheProvider.get());
  }

  public static TypefaceUtil_Factory create(Provider typefaceCacheProvider) {
    return new TypefaceUtil_Factory(typefaceCacheProvider);
  }

  public static TypefaceUtil newInstance(TypefaceCache typefaceCache) {
    return new TypefaceUtil(typefaceCache);
  }
}
