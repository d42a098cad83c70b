/*
 * Dagger factory for NYPFrameInjector that needs no dependencies. create() always returns one
 * shared factory held by the nested holder class. Each get() calls the static
 * NYPAbstractModule.provideFrameInjector again and rejects a null result.
 */
package com.wellarex.nypost.di.modules;

import com.wellarex.nypost.frames.NYPFrameInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NYPAbstractModule_ProvideFrameInjectorFactory implements Factory<NYPFrameInjector> {
    public static NYPAbstractModule_ProvideFrameInjectorFactory create() {
        return InstanceHolder.getInstance();
    }

    public static NYPFrameInjector provideFrameInjector() {
        return Preconditions.checkNotNullFromProvides(NYPAbstractModule.provideFrameInjector());
    }

    @Override
    public NYPFrameInjector get() {
        return provideFrameInjector();
    }

    /**
     * Class initialisation runs on first use, so the single factory is built when create() is
     * first called.
     */
    private abstract static class InstanceHolder {
        private static final NYPAbstractModule_ProvideFrameInjectorFactory instance = new NYPAbstractModule_ProvideFrameInjectorFactory();

        static NYPAbstractModule_ProvideFrameInjectorFactory getInstance() {
            return instance;
        }
    }
}
