/*
 * Holds an event time and a long and, when invoked, passes the long unchanged to the listener's
 * onSeekBackIncrementChanged callback.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import tv.melsadex.android.exoplayer2.util.ListenerSet.Event;

public final class LongValueEvent implements Event<AnalyticsListener> {
  public final EventTime eventTime;
  public final long value;

  public LongValueEvent(EventTime eventTime, long value) {
    this.eventTime = eventTime;
    this.value = value;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    // No unit conversion happens here; the listener gets exactly the long the constructor
    // received.
    listener.onSeekBackIncrementChanged(eventTime, value);
  }
}
