/*
 * Serves the module's AdFrameInjector provider; with no dependencies, one shared factory serves
 * all callers, and each get() still calls the module and so gets a new injector.
 */
package com.wellarex.nypost.di.modules;

import com.wellarex.nypost.frames.injector.AdFrameInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NYPAbstractModule_ProvideAdFrameInjectorFactory implements Factory<AdFrameInjector> {
  @Override
  public AdFrameInjector get() {
    return provideAdFrameInjector();
  }

  public static NYPAbstractModule_ProvideAdFrameInjectorFactory create() {
    // The holder class is initialized only on first use of create(), so the single factory is
    // created lazily and thread-safely by JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static AdFrameInjector provideAdFrameInjector() {
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.provideAdFrameInjector());
  }

  private static final class InstanceHolder {
    static final NYPAbstractModule_ProvideAdFrameInjectorFactory INSTANCE = new NYPAbstractModule_ProvideAdFrameInjectorFactory();
  }
}
