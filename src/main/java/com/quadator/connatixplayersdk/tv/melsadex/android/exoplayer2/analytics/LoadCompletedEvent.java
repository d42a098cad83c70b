/*
 * Bundles an event time with the load information and media load data of a finished load, and
 * invoke forwards all three, in that order, to the listener's onLoadCompleted callback.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import tv.melsadex.android.exoplayer2.source.LoadEventInfo;
import tv.melsadex.android.exoplayer2.source.MediaLoadData;
import tv.melsadex.android.exoplayer2.util.ListenerSet.Event;

public final class LoadCompletedEvent implements Event<AnalyticsListener> {
  public final EventTime eventTime;
  public final LoadEventInfo loadEventInfo;
  public final MediaLoadData mediaLoadData;

  public LoadCompletedEvent(
      EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    this.eventTime = eventTime;
    this.loadEventInfo = loadEventInfo;
    this.mediaLoadData = mediaLoadData;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    // Because the fields are final and invoke changes nothing, the same instance gives each
    // listener identical arguments.
    listener.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
  }
}
