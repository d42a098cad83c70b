/*
 * Dagger factory for NYPRecyclerViewStrategy that needs no inputs. create() returns the one
 * factory instance stored in a nested holder class. Each get() goes through
 * provideRecyclerViewStrategy, which calls the static module method anew and throws if it returns
 * null.
 */
package com.wellarex.nypost.di.modules;

import com.wellarex.nypost.ui.layoutmanager.NYPRecyclerViewStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NYPAbstractModule_ProvideRecyclerViewStrategyFactory implements Factory<NYPRecyclerViewStrategy> {
    public static NYPAbstractModule_ProvideRecyclerViewStrategyFactory create() {
        return InstanceHolder.getInstance();
    }

    public static NYPRecyclerViewStrategy provideRecyclerViewStrategy() {
        return Preconditions.checkNotNullFromProvides(NYPAbstractModule.provideRecyclerViewStrategy());
    }

    @Override
    public NYPRecyclerViewStrategy get() {
        return provideRecyclerViewStrategy();
    }

    /**
     * The instance is created when this holder class is first initialised, which happens on the
     * first create() call.
     */
    private abstract static class InstanceHolder {
        private static final NYPAbstractModule_ProvideRecyclerViewStrategyFactory instance = new NYPAbstractModule_ProvideRecyclerViewStrategyFactory();

        static NYPAbstractModule_ProvideRecyclerViewStrategyFactory getInstance() {
            return instance;
        }
    }
}
