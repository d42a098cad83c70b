/*
 * Builds an NYPAudioDynamicProvider by passing the given raw Provider to its constructor; no get()
 * is defined here.
 */
package com.wellarex.nypost.di.components;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class NYPAudioDynamicProvider_Factory implements Factory<NYPAudioDynamicProvider> {
  public static NYPAudioDynamicProvider newInstance(final Provider provider) {
      return new NYPAudioDynamicProvider(provider);
  }
}
