/*
 * Stores an event time and an int and, on invoke, hands them to the listener's
 * onPlaybackStateChanged callback without checking the int's range.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import tv.melsadex.android.exoplayer2.util.ListenerSet.Event;

public final class IntValueEvent implements Event<AnalyticsListener> {
  public final EventTime eventTime;
  public final int value;

  public IntValueEvent(EventTime eventTime, int value) {
    this.eventTime = eventTime;
    this.value = value;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    // One instance can serve any number of listeners, since invoke only reads final fields.
    listener.onPlaybackStateChanged(eventTime, value);
  }
}
