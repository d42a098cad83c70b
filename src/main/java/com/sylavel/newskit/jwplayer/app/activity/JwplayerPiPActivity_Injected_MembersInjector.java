/*
 * Gives a JwplayerPiPActivity.Injected its EventBus: injectMembers takes one from the Dagger
 * provider on each call and passes it to the static injectEventBus, which assigns the field
 * directly.
 */
package com.sylavel.newskit.jwplayer.app.activity;

import com.news.screens.events.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JwplayerPiPActivity_Injected_MembersInjector implements MembersInjector<JwplayerPiPActivity.Injected> {
    private final Provider<EventBus> eventBusProvider;

    public JwplayerPiPActivity_Injected_MembersInjector(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<JwplayerPiPActivity.Injected> create(Provider<EventBus> eventBusProvider) {
        return new JwplayerPiPActivity_Injected_MembersInjector(eventBusProvider);
    }

    @Override
    public void injectMembers(JwplayerPiPActivity.Injected instance) {
        injectEventBus(instance, eventBusProvider.get());
    }

    /**
     * Usable without an injector instance; it stores whatever it is given, including null.
     */
    public static void injectEventBus(JwplayerPiPActivity.Injected instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
