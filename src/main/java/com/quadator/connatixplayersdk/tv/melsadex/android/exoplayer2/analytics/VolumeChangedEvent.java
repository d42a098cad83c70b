/*
 * Stores an event time and a float volume and, when invoked, forwards both to the listener's
 * onVolumeChanged callback.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import tv.melsadex.android.exoplayer2.util.ListenerSet.Event;

public final class VolumeChangedEvent implements Event<AnalyticsListener> {
  public final EventTime eventTime;
  public final float volume;

  public VolumeChangedEvent(EventTime eventTime, float volume) {
    this.eventTime = eventTime;
    this.volume = volume;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    // The float is not clamped or scaled here, so a value such as 1.5f reaches the listener as
    // 1.5f.
    listener.onVolumeChanged(eventTime, volume);
  }
}
