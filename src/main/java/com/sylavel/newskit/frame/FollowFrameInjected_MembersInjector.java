/*
 * Supplies FollowFrameInjected with its FollowManager for Dagger. Each injectMembers call gets a
 * manager from the provider and assigns it through the static setter. The setter writes the
 * package-private followManager field that FollowFrame reads right after injection.
 */
package com.sylavel.newskit.frame;

import com.news.screens.repository.local.storage.FollowManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowFrameInjected_MembersInjector
        implements MembersInjector<FollowFrameInjected> {

    private final Provider followManagerProvider;

    public FollowFrameInjected_MembersInjector(Provider<FollowManager<?>> followManagerProvider) {

        this.followManagerProvider = followManagerProvider;
    }

    public static MembersInjector<FollowFrameInjected> create(
            Provider<FollowManager<?>> followManagerProvider) {
        return new FollowFrameInjected_MembersInjector(followManagerProvider);
    }

    @Override
    public void injectMembers(FollowFrameInjected instance) {
        // The provider is stored raw, so its result is cast to FollowManager before assignment.
        injectFollowManager(instance, (FollowManager) followManagerProvider.get());
    }

    public static void injectFollowManager(FollowFrameInjected instance,
                                           FollowManager<?> followManager) {
        instance.followManager = followManager;
    }
}
