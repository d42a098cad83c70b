/*
 * Holds an event time and a String and, on invoke, passes them to the listener's
 * onVideoDecoderReleased callback.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import tv.melsadex.android.exoplayer2.util.ListenerSet.Event;

public final class StringValueEvent implements Event<AnalyticsListener> {
  public final EventTime eventTime;
  public final String value;

  public StringValueEvent(EventTime eventTime, String value) {
    this.eventTime = eventTime;
    this.value = value;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    // The string goes through as stored, so a null given to the constructor reaches the listener
    // as null.
    listener.onVideoDecoderReleased(eventTime, value);
  }
}
