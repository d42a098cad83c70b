/*
 * Pairs an event time with a TracksInfo value and, on invoke, gives both to the listener's
 * onTracksInfoChanged callback.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import tv.melsadex.android.exoplayer2.TracksInfo;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import tv.melsadex.android.exoplayer2.util.ListenerSet.Event;

public final class TracksChangedEvent implements Event<AnalyticsListener> {
  public final EventTime eventTime;
  public final TracksInfo tracksInfo;

  public TracksChangedEvent(EventTime eventTime, TracksInfo tracksInfo) {
    this.eventTime = eventTime;
    this.tracksInfo = tracksInfo;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    // The stored TracksInfo reference is passed directly, so all listeners see the same object.
    listener.onTracksInfoChanged(eventTime, tracksInfo);
  }
}
