/*
 * Supplies a TypefaceCache by calling the module's no-argument provideTypefaceCache and rejecting
 * a null result.
 */
package com.news.screens.di.app;

import com.news.screens.util.TypefaceCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory implements Factory<TypefaceCache> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory(
      ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public TypefaceCache get() {
    // No TypefaceCache is held here; each call asks the module again, so sharing one cache depends
    // on the module or on code that wraps this factory.
    return provideTypefaceCache(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory create(
      ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory(module);
  }

  public static TypefaceCache provideTypefaceCache(ScreenKitDynamicProviderDefaultsModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTypefaceCache());
  }
}
