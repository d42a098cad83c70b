/*
 * Supplies a NetworkReceiver to a Dagger graph. Each get() takes a fresh Application from the
 * injected provider and passes it to NetworkModule.provideNetworkReceiver. A null result is
 * rejected by Preconditions.checkNotNullFromProvides.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.repository.network.NetworkReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkReceiverFactory implements Factory<NetworkReceiver> {
    private final NetworkModule module;
    private final Provider<Application> applicationProvider;

    public NetworkModule_ProvideNetworkReceiverFactory(NetworkModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static NetworkModule_ProvideNetworkReceiverFactory create(NetworkModule module, Provider<Application> applicationProvider) {
        return new NetworkModule_ProvideNetworkReceiverFactory(module, applicationProvider);
    }

    /**
     * Static entry point that needs no factory instance: the caller hands in the module and
     * application directly, and the same null check applies.
     */
    public static NetworkReceiver provideNetworkReceiver(NetworkModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideNetworkReceiver(application));
    }

    @Override
    public NetworkReceiver get() {
        return provideNetworkReceiver(module, applicationProvider.get());
    }
}
