/*
 * Fills the three dependency fields of JwplayerFrame.Injected through Dagger's MembersInjector
 * contract. The constructor keeps one Provider per field, and injectMembers asks each provider for
 * a value and hands it to the matching static inject method, which assigns the field directly. The
 * static inject methods are public, so a single field can be set without building this injector,
 * and create is only a wrapper around the constructor.
 */
package com.sylavel.newskit.jwplayer.frame;

import com.sylavel.newskit.jwplayer.api.JwplayerHelperFactory;
import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper;
import com.sylavel.newskit.jwplayer.api.JwplayerModelTransform;
import com.sylavel.newskit.jwplayer.frame.JwplayerFrame.Injected;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JwplayerFrame_Injected_MembersInjector implements MembersInjector<Injected> {
  // Providers are stored rather than their values, so nothing is resolved until injectMembers
  // runs, and each call asks the providers again.
  private final Provider<JwplayerHelperFactory> jwplayerHelperFactoryProvider;

  private final Provider<JwplayerIntentHelper> jwplayerIntentHelperProvider;

  private final Provider<JwplayerModelTransform> jwplayerModelTransformProvider;

  public JwplayerFrame_Injected_MembersInjector(
      Provider<JwplayerHelperFactory> jwplayerHelperFactoryProvider,
      Provider<JwplayerIntentHelper> jwplayerIntentHelperProvider,
      Provider<JwplayerModelTransform> jwplayerModelTransformProvider) {
    this.jwplayerHelperFactoryProvider = jwplayerHelperFactoryProvider;
    this.jwplayerIntentHelperProvider = jwplayerIntentHelperProvider;
    this.jwplayerModelTransformProvider = jwplayerModelTransformProvider;
  }

  public static MembersInjector<Injected> create(
      Provider<JwplayerHelperFactory> jwplayerHelperFactoryProvider,
      Provider<JwplayerIntentHelper> jwplayerIntentHelperProvider,
      Provider<JwplayerModelTransform> jwplayerModelTransformProvider) {
    return new JwplayerFrame_Injected_MembersInjector(jwplayerHelperFactoryProvider, jwplayerIntentHelperProvider, jwplayerModelTransformProvider);
  }

  @Override
  public void injectMembers(Injected instance) {
    // Fields are set in a fixed order: helper factory, intent helper, model transform. If a
    // provider throws, the fields after it keep whatever they held before.
    injectJwplayerHelperFactory(instance, jwplayerHelperFactoryProvider.get());
    injectJwplayerIntentHelper(instance, jwplayerIntentHelperProvider.get());
    injectJwplayerModelTransform(instance, jwplayerModelTransformProvider.get());
  }

  public static void injectJwplayerHelperFactory(Injected instance, JwplayerHelperFactory jwplayerHelperFactory) {
    // This is a plain field write with no null check, so a null argument is stored as is.
    instance.jwplayerHelperFactory = jwplayerHelperFactory;
  }

  public static void injectJwplayerIntentHelper(Injected instance, JwplayerIntentHelper jwplayerIntentHelper) {
    instance.jwplayerIntentHelper = jwplayerIntentHelper;
  }

  public static void injectJwplayerModelTransform(Injected instance,
      JwplayerModelTransform jwplayerModelTransform) {
    instance.jwplayerModelTransform = jwplayerModelTransform;
  }
}
