/*
 * Supplies an ExoPlayer AnalyticsListener from AudioDynamicProviderModule's
 * providesAnalyticsListener, which needs no inputs. get() delegates to the static
 * providesAnalyticsListener, which runs the module method each time and throws
 * NullPointerException through checkNotNullFromProvides when it yields null, so callers never
 * receive null.
 */
package com.sylavel.newskit.audio.di;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory implements Factory<AnalyticsListener> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory(
      AudioDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsListener get() {
    return providesAnalyticsListener(module);
  }

  public static AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory create(
      AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory(module);
  }

  public static AnalyticsListener providesAnalyticsListener(AudioDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsListener());
  }
}
