/*
 * Holds an event time and a VideoSize and, on invoke, delivers them to the listener's
 * onVideoSizeChanged callback.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import tv.melsadex.android.exoplayer2.util.ListenerSet.Event;
import tv.melsadex.android.exoplayer2.video.VideoSize;

public final class VideoSizeEvent implements Event<AnalyticsListener> {
  public final EventTime eventTime;
  public final VideoSize videoSize;

  public VideoSizeEvent(EventTime eventTime, VideoSize videoSize) {
    this.eventTime = eventTime;
    this.videoSize = videoSize;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    // The VideoSize object is passed as stored, with no checks or changes made here.
    listener.onVideoSizeChanged(eventTime, videoSize);
  }
}
