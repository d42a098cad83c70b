/*
 * Dagger members-injection helpers for ContainerInjected. Each static method assigns one
 * dependency (app config, RecyclerView strategy, event bus, schedulers provider, color style
 * helper) directly to the matching field of the given instance. The assignments are independent,
 * so their order does not matter. Nothing is validated, so passing null simply leaves the field
 * null.
 */
package com.news.screens.ui.container;

import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.MembersInjector;

public abstract class ContainerInjected_MembersInjector implements MembersInjector<ContainerInjected> {

    public static void injectAppConfig(ContainerInjected instance, SKAppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectRecyclerViewStrategy(ContainerInjected instance, RecyclerViewStrategy recyclerViewStrategy) {
        instance.recyclerViewStrategy = recyclerViewStrategy;
    }

    public static void injectEventBus(ContainerInjected instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectSchedulersProvider(ContainerInjected instance, SchedulersProvider schedulersProvider) {
        instance.schedulersProvider = schedulersProvider;
    }

    public static void injectColorStyleHelper(ContainerInjected instance, ColorStyleHelper colorStyleHelper) {
        instance.colorStyleHelper = colorStyleHelper;
    }
}
