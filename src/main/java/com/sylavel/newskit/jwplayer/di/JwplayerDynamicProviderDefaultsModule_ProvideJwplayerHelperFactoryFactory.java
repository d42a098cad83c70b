/*
 * Builds a JwplayerHelperFactory by passing a JwplayerIntentHelper and a
 * JwplayerAnalyticsListener, both taken from providers, into the module's
 * provideJwplayerHelperFactory. The module is fixed at construction and is shared by every get
 * call. The two dependencies are resolved on every get and then handed to the module.
 */
package com.sylavel.newskit.jwplayer.di;

import com.sylavel.newskit.jwplayer.api.JwplayerAnalyticsListener;
import com.sylavel.newskit.jwplayer.api.JwplayerHelperFactory;
import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JwplayerDynamicProviderDefaultsModule_ProvideJwplayerHelperFactoryFactory
    implements Factory<JwplayerHelperFactory> {
  private final JwplayerDynamicProviderDefaultsModule module;

  private final Provider<JwplayerIntentHelper> intentHelperProvider;

  private final Provider<JwplayerAnalyticsListener> listenerProvider;

  public JwplayerDynamicProviderDefaultsModule_ProvideJwplayerHelperFactoryFactory(
      JwplayerDynamicProviderDefaultsModule module,
      Provider<JwplayerIntentHelper> intentHelperProvider,
      Provider<JwplayerAnalyticsListener> listenerProvider) {
    this.module = module;
    this.intentHelperProvider = intentHelperProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public JwplayerHelperFactory get() {
    // Java evaluates arguments left to right, so the intent helper is resolved before the
    // listener; if either provider throws, the module method is never reached.
    return provideJwplayerHelperFactory(module, intentHelperProvider.get(), listenerProvider.get());
  }

  public static JwplayerDynamicProviderDefaultsModule_ProvideJwplayerHelperFactoryFactory create(
      JwplayerDynamicProviderDefaultsModule module,
      Provider<JwplayerIntentHelper> intentHelperProvider,
      Provider<JwplayerAnalyticsListener> listenerProvider) {
    return new JwplayerDynamicProviderDefaultsModule_ProvideJwplayerHelperFactoryFactory(
        module, intentHelperProvider, listenerProvider);
  }

  public static JwplayerHelperFactory provideJwplayerHelperFactory(
      JwplayerDynamicProviderDefaultsModule instance,
      JwplayerIntentHelper intentHelper,
      JwplayerAnalyticsListener listener) {
    // Rejects a null result with a NullPointerException, so callers of get can rely on a non-null
    // JwplayerHelperFactory.
    return Preconditions.checkNotNullFromProvides(
        instance.provideJwplayerHelperFactory(intentHelper, listener));
  }
}
