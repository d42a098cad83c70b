/*
 * Carries an event time and one boolean, and invoke reports that boolean to the listener's
 * onIsPlayingChanged callback.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import tv.melsadex.android.exoplayer2.util.ListenerSet.Event;

public final class FlagEvent implements Event<AnalyticsListener> {
  public final EventTime eventTime;
  public final boolean flag;

  public FlagEvent(EventTime eventTime, boolean flag) {
    this.eventTime = eventTime;
    this.flag = flag;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    // The flag is passed straight through, so true stored here is exactly true at the listener.
    listener.onIsPlayingChanged(eventTime, flag);
  }
}
