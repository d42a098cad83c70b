/*
 * Builds a NYPJwplayerDyamicProvider by passing four untyped providers to its constructor in the
 * order they are given. The factory adds no logic of its own.
 */
package com.wellarex.nypost.jwplayer.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class NYPJwplayerDyamicProvider_Factory implements Factory<NYPJwplayerDyamicProvider> {
  public static NYPJwplayerDyamicProvider newInstance(
      Provider firstProvider, Provider secondProvider, Provider thirdProvider,
      Provider fourthProvider) {
    return new NYPJwplayerDyamicProvider(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }
}
