/*
 * Assigns a Network from a Dagger provider to the network field of a YouTubeFrame.Injected;
 * injectMembers fetches the value and delegates to the static injectNetwork, which other code can
 * also call directly.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.util.Network;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YouTubeFrame_Injected_MembersInjector implements MembersInjector<YouTubeFrame.Injected> {
    private final Provider<Network> networkProvider;

    public YouTubeFrame_Injected_MembersInjector(Provider<Network> networkProvider) {
        this.networkProvider = networkProvider;
    }

    public static MembersInjector<YouTubeFrame.Injected> create(Provider<Network> networkProvider) {
        return new YouTubeFrame_Injected_MembersInjector(networkProvider);
    }

    @Override
    public void injectMembers(YouTubeFrame.Injected instance) {
        // Calls get on every injection rather than caching a Network in this injector.
        injectNetwork(instance, networkProvider.get());
    }

    public static void injectNetwork(YouTubeFrame.Injected instance, Network network) {
        instance.network = network;
    }
}
