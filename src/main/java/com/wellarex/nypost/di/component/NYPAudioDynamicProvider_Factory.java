/*
 * Builds NYPAudioDynamicProvider for Dagger: newInstance hands the given Provider straight to the
 * constructor without calling get().
 */
package com.wellarex.nypost.di.component;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class NYPAudioDynamicProvider_Factory implements Factory<NYPAudioDynamicProvider> {
    public static NYPAudioDynamicProvider newInstance(Provider screenTypeProvider) {
        return new NYPAudioDynamicProvider(screenTypeProvider);
    }
}
