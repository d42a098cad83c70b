/*
 * Stores an event time, a boolean and an int reason, and invoke forwards all three in that order
 * to the listener's onPlayWhenReadyChanged callback.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import tv.melsadex.android.exoplayer2.util.ListenerSet.Event;

public final class PlayWhenReadyChangedEvent implements Event<AnalyticsListener> {
  public final EventTime eventTime;
  public final boolean playWhenReady;
  public final int reason;

  /**
   * The reason int is kept as given; this class does not validate it against any set of constants.
   */
  public PlayWhenReadyChangedEvent(EventTime eventTime, boolean playWhenReady, int reason) {
    this.eventTime = eventTime;
    this.playWhenReady = playWhenReady;
    this.reason = reason;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    listener.onPlayWhenReadyChanged(eventTime, playWhenReady, reason);
  }
}
