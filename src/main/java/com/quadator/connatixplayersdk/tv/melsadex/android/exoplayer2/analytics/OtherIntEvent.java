/*
 * Keeps an event time and an int, and invoke sends them to the listener's onRepeatModeChanged
 * callback.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import tv.melsadex.android.exoplayer2.util.ListenerSet.Event;

public final class OtherIntEvent implements Event<AnalyticsListener> {
  public final EventTime eventTime;
  public final int value;

  public OtherIntEvent(EventTime eventTime, int value) {
    this.eventTime = eventTime;
    this.value = value;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    // Nothing here checks the value's range; it reaches each listener exactly as stored.
    listener.onRepeatModeChanged(eventTime, value);
  }
}
