/*
 * Creates a JwplayerDynamicProvider and gives it four default-supplying providers: model
 * transform, helper factory, intent helper and analytics listener. get builds a bare instance with
 * newInstance and then calls the four static setters of JwplayerDynamicProvider_MembersInjector,
 * passing the Provider objects themselves. None of the four providers has get called on it here,
 * so no default object is built while the instance is assembled.
 */
package com.sylavel.newskit.jwplayer.di;

import com.sylavel.newskit.jwplayer.api.JwplayerAnalyticsListener;
import com.sylavel.newskit.jwplayer.api.JwplayerHelperFactory;
import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper;
import com.sylavel.newskit.jwplayer.api.JwplayerModelTransform;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JwplayerDynamicProvider_Factory implements Factory<JwplayerDynamicProvider> {
  private final Provider<JwplayerModelTransform> modelTransformProvider;

  private final Provider<JwplayerHelperFactory> helperFactoryProvider;

  private final Provider<JwplayerIntentHelper> intentHelperProvider;

  private final Provider<JwplayerAnalyticsListener> analyticsListenerProvider;

  public JwplayerDynamicProvider_Factory(
      Provider<JwplayerModelTransform> modelTransformProvider,
      Provider<JwplayerHelperFactory> helperFactoryProvider,
      Provider<JwplayerIntentHelper> intentHelperProvider,
      Provider<JwplayerAnalyticsListener> analyticsListenerProvider) {
    this.modelTransformProvider = modelTransformProvider;
    this.helperFactoryProvider = helperFactoryProvider;
    this.intentHelperProvider = intentHelperProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
  }

  @Override
  public JwplayerDynamicProvider get() {
    // The setters run only after the no-argument constructor returns, so the constructor cannot
    // rely on the defaults set below.
    JwplayerDynamicProvider instance = newInstance();
    // The order is model transform, helper factory, intent helper, then analytics listener, the
    // same order injectMembers uses in the injector class.
    JwplayerDynamicProvider_MembersInjector.injectSetDefaultJwplayerModelTransform(
        instance, modelTransformProvider);
    JwplayerDynamicProvider_MembersInjector.injectSetDefaultJwplayerHelperFactory(
        instance, helperFactoryProvider);
    JwplayerDynamicProvider_MembersInjector.injectSetDefaultJwplayerIntentHelper(
        instance, intentHelperProvider);
    JwplayerDynamicProvider_MembersInjector.injectSetDefaultJwplayerAnalyticsListener(
        instance, analyticsListenerProvider);
    return instance;
  }

  public static JwplayerDynamicProvider_Factory create(
      Provider<JwplayerModelTransform> modelTransformProvider,
      Provider<JwplayerHelperFactory> helperFactoryProvider,
      Provider<JwplayerIntentHelper> intentHelperProvider,
      Provider<JwplayerAnalyticsListener> analyticsListenerProvider) {
    return new JwplayerDynamicProvider_Factory(
        modelTransformProvider,
        helperFactoryProvider,
        intentHelperProvider,
        analyticsListenerProvider);
  }

  /**
   * Returns an instance with no setters applied; callers using it directly must supply the
   * defaults themselves, for example through the members injector.
   */
  public static JwplayerDynamicProvider newInstance() {
    return new JwplayerDynamicProvider();
  }
}
