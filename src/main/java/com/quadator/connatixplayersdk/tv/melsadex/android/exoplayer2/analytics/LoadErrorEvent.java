/*
 * Records the details of a load error, namely the event time, load information, media load data,
 * the IOException and a cancellation flag, all of which invoke passes on to the listener's
 * onLoadError.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import java.io.IOException;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import tv.melsadex.android.exoplayer2.source.LoadEventInfo;
import tv.melsadex.android.exoplayer2.source.MediaLoadData;
import tv.melsadex.android.exoplayer2.util.ListenerSet.Event;

public final class LoadErrorEvent implements Event<AnalyticsListener> {
  public final EventTime eventTime;
  public final IOException error;
  public final boolean wasCanceled;
  public final LoadEventInfo loadEventInfo;
  public final MediaLoadData mediaLoadData;

  /**
   * The constructor takes the error and the cancel flag last, after the two load objects, matching
   * the argument order invoke uses.
   */
  public LoadErrorEvent(
      EventTime eventTime,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData,
      IOException error,
      boolean wasCanceled) {
    this.eventTime = eventTime;
    this.loadEventInfo = loadEventInfo;
    this.mediaLoadData = mediaLoadData;
    this.error = error;
    this.wasCanceled = wasCanceled;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    // The exception is handed over as an argument; this code never throws it itself.
    listener.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled);
  }
}
