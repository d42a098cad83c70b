/*
 * Supplies a Gson for dependency injection by handing GsonModule.provideGson the app config, a
 * GsonBuilder and nine type adapter factories, each pulled from its own provider. The constructor
 * and create only store the module and the providers, and nothing is read until get runs. Each get
 * reads every provider once and calls the module again, keeping no result of its own. The static
 * provideGson serves callers that already hold the values, and it rejects a null result from the
 * module.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.repository.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Six of the providers share the type RuntimeTypeAdapterFactory, so the compiler cannot catch two
 * of them swapped; their order in the constructor, create, get and provideGson must stay the same.
 */
public final class GsonModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * The module instance whose provideGson does the building; the same instance is used on every
   * get.
   */
  private final GsonModule module;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<RuntimeTypeAdapterFactory> frameParamsRuntimeTypeAdapterFactoryProvider;

  private final Provider<RuntimeTypeAdapterFactory> contentEntryRuntimeTypeAdapterFactoryProvider;

  private final Provider<ConcreteTypeRuntimeTypeAdapterFactory> extensionsRuntimeTypeAdapterFactoryProvider;

  private final Provider<RuntimeTypeAdapterFactory> theaterRuntimeTypeAdapterFactoryProvider;

  private final Provider<RuntimeTypeAdapterFactory> additionsRuntimeTypeAdapterFactoryProvider;

  private final Provider<RuntimeTypeAdapterFactory> actionsRuntimeTypeAdapterFactoryProvider;

  private final Provider<RuntimeTypeAdapterFactory> backgroundsRuntimeTypeAdapterFactoryProvider;

  private final Provider<VerifyTypeAdapterFactory> verifyTypeAdapterFactoryProvider;

  /**
   * Only stores its arguments; no provider is called here, so making the factory does not make the
   * config, the builder or any adapter factory.
   */
  public GsonModule_ProvideGsonFactory(GsonModule module, Provider<SKAppConfig> appConfigProvider, Provider<GsonBuilder> gsonBuilderProvider, Provider<RuntimeTypeAdapterFactory> frameParamsRuntimeTypeAdapterFactoryProvider, Provider<RuntimeTypeAdapterFactory> contentEntryRuntimeTypeAdapterFactoryProvider, Provider<ConcreteTypeRuntimeTypeAdapterFactory> extensionsRuntimeTypeAdapterFactoryProvider, Provider<RuntimeTypeAdapterFactory> theaterRuntimeTypeAdapterFactoryProvider, Provider<RuntimeTypeAdapterFactory> additionsRuntimeTypeAdapterFactoryProvider, Provider<RuntimeTypeAdapterFactory> actionsRuntimeTypeAdapterFactoryProvider, Provider<RuntimeTypeAdapterFactory> backgroundsRuntimeTypeAdapterFactoryProvider, Provider<VerifyTypeAdapterFactory> verifyTypeAdapterFactoryProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.frameParamsRuntimeTypeAdapterFactoryProvider = frameParamsRuntimeTypeAdapterFactoryProvider;
    this.contentEntryRuntimeTypeAdapterFactoryProvider = contentEntryRuntimeTypeAdapterFactoryProvider;
    this.extensionsRuntimeTypeAdapterFactoryProvider = extensionsRuntimeTypeAdapterFactoryProvider;
    this.theaterRuntimeTypeAdapterFactoryProvider = theaterRuntimeTypeAdapterFactoryProvider;
    this.additionsRuntimeTypeAdapterFactoryProvider = additionsRuntimeTypeAdapterFactoryProvider;
    this.actionsRuntimeTypeAdapterFactoryProvider = actionsRuntimeTypeAdapterFactoryProvider;
    this.backgroundsRuntimeTypeAdapterFactoryProvider = backgroundsRuntimeTypeAdapterFactoryProvider;
    this.verifyTypeAdapterFactoryProvider = verifyTypeAdapterFactoryProvider;
  }

  @Override
  public Gson get() {
    // Providers are asked in parameter order, so a side effect of one provider's get happens
    // before the next, and a provider that throws stops the Gson from being made.
    return provideGson(module, appConfigProvider.get(), gsonBuilderProvider.get(), frameParamsRuntimeTypeAdapterFactoryProvider.get(), contentEntryRuntimeTypeAdapterFactoryProvider.get(), extensionsRuntimeTypeAdapterFactoryProvider.get(), theaterRuntimeTypeAdapterFactoryProvider.get(), additionsRuntimeTypeAdapterFactoryProvider.get(), actionsRuntimeTypeAdapterFactoryProvider.get(), backgroundsRuntimeTypeAdapterFactoryProvider.get(), verifyTypeAdapterFactoryProvider.get());
  }

  /**
   * Static entry point with the same arguments and order as the constructor; it adds nothing else.
   */
  public static GsonModule_ProvideGsonFactory create(GsonModule module, Provider<SKAppConfig> appConfigProvider, Provider<GsonBuilder> gsonBuilderProvider, Provider<RuntimeTypeAdapterFactory> frameParamsRuntimeTypeAdapterFactoryProvider, Provider<RuntimeTypeAdapterFactory> contentEntryRuntimeTypeAdapterFactoryProvider, Provider<ConcreteTypeRuntimeTypeAdapterFactory> extensionsRuntimeTypeAdapterFactoryProvider, Provider<RuntimeTypeAdapterFactory> theaterRuntimeTypeAdapterFactoryProvider, Provider<RuntimeTypeAdapterFactory> additionsRuntimeTypeAdapterFactoryProvider, Provider<RuntimeTypeAdapterFactory> actionsRuntimeTypeAdapterFactoryProvider, Provider<RuntimeTypeAdapterFactory> backgroundsRuntimeTypeAdapterFactoryProvider, Provider<VerifyTypeAdapterFactory> verifyTypeAdapterFactoryProvider) {
    return new GsonModule_ProvideGsonFactory(module, appConfigProvider, gsonBuilderProvider, frameParamsRuntimeTypeAdapterFactoryProvider, contentEntryRuntimeTypeAdapterFactoryProvider, extensionsRuntimeTypeAdapterFactoryProvider, theaterRuntimeTypeAdapterFactoryProvider, additionsRuntimeTypeAdapterFactoryProvider, actionsRuntimeTypeAdapterFactoryProvider, backgroundsRuntimeTypeAdapterFactoryProvider, verifyTypeAdapterFactoryProvider);
  }

  /**
   * Passes the values to the module method unchanged and in the same order, so a change to
   * GsonModule.provideGson's parameters has to be made here as well.
   */
  public static Gson provideGson(GsonModule instance, SKAppConfig appConfig, GsonBuilder gsonBuilder, RuntimeTypeAdapterFactory frameParamsRuntimeTypeAdapterFactory, RuntimeTypeAdapterFactory contentEntryRuntimeTypeAdapterFactory, ConcreteTypeRuntimeTypeAdapterFactory extensionsRuntimeTypeAdapterFactory, RuntimeTypeAdapterFactory theaterRuntimeTypeAdapterFactory, RuntimeTypeAdapterFactory additionsRuntimeTypeAdapterFactory, RuntimeTypeAdapterFactory actionsRuntimeTypeAdapterFactory, RuntimeTypeAdapterFactory backgroundsRuntimeTypeAdapterFactory, VerifyTypeAdapterFactory verifyTypeAdapterFactory) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so callers never receive a null Gson.
    return Preconditions.checkNotNullFromProvides(instance.provideGson(appConfig, gsonBuilder, frameParamsRuntimeTypeAdapterFactory, contentEntryRuntimeTypeAdapterFactory, extensionsRuntimeTypeAdapterFactory, theaterRuntimeTypeAdapterFactory, additionsRuntimeTypeAdapterFactory, actionsRuntimeTypeAdapterFactory, backgroundsRuntimeTypeAdapterFactory, verifyTypeAdapterFactory));
  }
}
