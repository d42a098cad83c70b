/*
 * Supplies a JwplayerActivity.Injected with its JwplayerHelperFactory and JwplayerModelTransform,
 * taken from two Dagger providers held for the injector's lifetime. injectMembers resolves both
 * providers and hands each value to a static setter that writes the matching field, so the same
 * assignment can be done without an injector instance.
 */
package com.sylavel.newskit.jwplayer.app.activity;

import com.sylavel.newskit.jwplayer.api.JwplayerHelperFactory;
import com.sylavel.newskit.jwplayer.api.JwplayerModelTransform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JwplayerActivity_Injected_MembersInjector implements MembersInjector<JwplayerActivity.Injected> {
    private final Provider<JwplayerHelperFactory> jwplayerHelperFactoryProvider;

    private final Provider<JwplayerModelTransform> jwplayerModelTransformProvider;

    public JwplayerActivity_Injected_MembersInjector(
            Provider<JwplayerHelperFactory> jwplayerHelperFactoryProvider,
            Provider<JwplayerModelTransform> jwplayerModelTransformProvider) {
        this.jwplayerHelperFactoryProvider = jwplayerHelperFactoryProvider;
        this.jwplayerModelTransformProvider = jwplayerModelTransformProvider;
    }

    public static MembersInjector<JwplayerActivity.Injected> create(
            Provider<JwplayerHelperFactory> jwplayerHelperFactoryProvider,
            Provider<JwplayerModelTransform> jwplayerModelTransformProvider) {
        return new JwplayerActivity_Injected_MembersInjector(
                jwplayerHelperFactoryProvider, jwplayerModelTransformProvider);
    }

    @Override
    public void injectMembers(JwplayerActivity.Injected instance) {
        // Both providers are queried on every call, with no caching in this class; the helper
        // factory is fetched and stored first, then the model transform.
        injectJwplayerHelperFactory(instance, jwplayerHelperFactoryProvider.get());
        injectJwplayerModelTransform(instance, jwplayerModelTransformProvider.get());
    }

    /**
     * Writes straight to the field, which therefore must be visible to this package; no null check
     * is made on the value.
     */
    public static void injectJwplayerHelperFactory(
            JwplayerActivity.Injected instance, JwplayerHelperFactory jwplayerHelperFactory) {
        instance.jwplayerHelperFactory = jwplayerHelperFactory;
    }

    public static void injectJwplayerModelTransform(
            JwplayerActivity.Injected instance, JwplayerModelTransform jwplayerModelTransform) {
        instance.jwplayerModelTransform = jwplayerModelTransform;
    }
}
