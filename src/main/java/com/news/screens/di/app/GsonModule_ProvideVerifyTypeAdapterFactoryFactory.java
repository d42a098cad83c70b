/*
 * GsonModule receives the validator map whole and turns it into a VerifyTypeAdapterFactory. get()
 * resolves the map, then calls the static provideVerifyTypeAdapterFactory, which forwards to the
 * module and rejects a null result.
 */
package com.news.screens.di.app;

import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the VerifyTypeAdapterFactory from FieldValidators keyed by class. The whole map is
 * fetched from its provider on every get().
 */
public final class GsonModule_ProvideVerifyTypeAdapterFactoryFactory implements Factory<VerifyTypeAdapterFactory> {
  private final GsonModule module;

  /**
   * Each entry pairs a Class with a FieldValidator. Both the key and the validator's type argument
   * are wildcards, so the compiler does not tie a validator to its key's type.
   */
  private final Provider<Map<Class<?>, FieldValidator<?>>> validatorsProvider;

  public GsonModule_ProvideVerifyTypeAdapterFactoryFactory(GsonModule module,
      Provider<Map<Class<?>, FieldValidator<?>>> validatorsProvider) {
    this.module = module;
    this.validatorsProvider = validatorsProvider;
  }

  @Override
  public VerifyTypeAdapterFactory get() {
    // An empty map is passed on as is; this class adds no check on its contents.
    return provideVerifyTypeAdapterFactory(module, validatorsProvider.get());
  }

  public static GsonModule_ProvideVerifyTypeAdapterFactoryFactory create(GsonModule module,
      Provider<Map<Class<?>, FieldValidator<?>>> validatorsProvider) {
    return new GsonModule_ProvideVerifyTypeAdapterFactoryFactory(module, validatorsProvider);
  }

  public static VerifyTypeAdapterFactory provideVerifyTypeAdapterFactory(GsonModule instance,
      Map<Class<?>, FieldValidator<?>> validators) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyTypeAdapterFactory(validators));
  }
}
