/*
 * Supplies TheaterActivityViewModelFactory objects through Dagger's Factory interface: create()
 * returns one shared factory, while get() and newInstance() build a fresh, argument-free
 * TheaterActivityViewModelFactory on every call.
 */
package com.news.screens.di.viewmodel;

import dagger.internal.Factory;

public final class TheaterActivityViewModelFactory_Factory implements Factory<TheaterActivityViewModelFactory> {
    @Override
    public TheaterActivityViewModelFactory get() {
        return newInstance();
    }

    public static TheaterActivityViewModelFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TheaterActivityViewModelFactory newInstance() {
        return new TheaterActivityViewModelFactory();
    }

    /**
     * The holder class is initialised on the first create() call, so the shared INSTANCE is built
     * lazily and only once.
     */
    private static abstract class InstanceHolder {
        private static final TheaterActivityViewModelFactory_Factory INSTANCE = new TheaterActivityViewModelFactory_Factory();
    }
}
