/*
 * Injects a JwplayerDynamicProvider by method rather than by field: each of its four setDefault
 * methods receives a whole Provider, not a resolved value. The injector keeps the four providers
 * from construction, and injectMembers passes them through the static inject methods in a fixed
 * order. JwplayerDynamicProvider_Factory also calls those static methods, so both paths configure
 * an instance the same way.
 */
package com.sylavel.newskit.jwplayer.di;

import com.sylavel.newskit.jwplayer.api.JwplayerAnalyticsListener;
import com.sylavel.newskit.jwplayer.api.JwplayerHelperFactory;
import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper;
import com.sylavel.newskit.jwplayer.api.JwplayerModelTransform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JwplayerDynamicProvider_MembersInjector
    implements MembersInjector<JwplayerDynamicProvider> {
  /**
   * The four providers are stored but never queried by this class.
   */
  private final Provider<JwplayerModelTransform> modelTransformProvider;

  private final Provider<JwplayerHelperFactory> helperFactoryProvider;

  private final Provider<JwplayerIntentHelper> intentHelperProvider;

  private final Provider<JwplayerAnalyticsListener> analyticsListenerProvider;

  public JwplayerDynamicProvider_MembersInjector(
      Provider<JwplayerModelTransform> modelTransformProvider,
      Provider<JwplayerHelperFactory> helperFactoryProvider,
      Provider<JwplayerIntentHelper> intentHelperProvider,
      Provider<JwplayerAnalyticsListener> analyticsListenerProvider) {
    this.modelTransformProvider = modelTransformProvider;
    this.helperFactoryProvider = helperFactoryProvider;
    this.intentHelperProvider = intentHelperProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
  }

  public static MembersInjector<JwplayerDynamicProvider> create(
      Provider<JwplayerModelTransform> modelTransformProvider,
      Provider<JwplayerHelperFactory> helperFactoryProvider,
      Provider<JwplayerIntentHelper> intentHelperProvider,
      Provider<JwplayerAnalyticsListener> analyticsListenerProvider) {
    return new JwplayerDynamicProvider_MembersInjector(
        modelTransformProvider,
        helperFactoryProvider,
        intentHelperProvider,
        analyticsListenerProvider);
  }

  @Override
  public void injectMembers(JwplayerDynamicProvider instance) {
    // The order is model transform, helper factory, intent helper, then analytics listener. The
    // setters receive providers, so no dependency is built at this step.
    injectSetDefaultJwplayerModelTransform(instance, modelTransformProvider);
    injectSetDefaultJwplayerHelperFactory(instance, helperFactoryProvider);
    injectSetDefaultJwplayerIntentHelper(instance, intentHelperProvider);
    injectSetDefaultJwplayerAnalyticsListener(instance, analyticsListenerProvider);
  }

  /**
   * Calls the instance's setter instead of writing a field, so the setter decides what is kept;
   * the setter must be visible to this package.
   */
  public static void injectSetDefaultJwplayerModelTransform(
      JwplayerDynamicProvider instance,
      Provider<JwplayerModelTransform> setDefaultModelTransformProvider) {
    instance.setDefaultJwplayerModelTransform(setDefaultModelTransformProvider);
  }

  public static void injectSetDefaultJwplayerHelperFactory(
      JwplayerDynamicProvider instance,
      Provider<JwplayerHelperFactory> setDefaultHelperFactoryProvider) {
    instance.setDefaultJwplayerHelperFactory(setDefaultHelperFactoryProvider);
  }

  public static void injectSetDefaultJwplayerIntentHelper(
      JwplayerDynamicProvider instance,
      Provider<JwplayerIntentHelper> setDefaultIntentHelperProvider) {
    instance.setDefaultJwplayerIntentHelper(setDefaultIntentHelperProvider);
  }

  /**
   * Passes the analytics listener provider unchanged; it is not resolved or null-checked here.
   */
  public static void injectSetDefaultJwplayerAnalyticsListener(
      JwplayerDynamicProvider instance,
      Provider<JwplayerAnalyticsListener> setDefaultAnalyticsListenerProvider) {
    instance.setDefaultJwplayerAnalyticsListener(setDefaultAnalyticsListenerProvider);
  }
}
