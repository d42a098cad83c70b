/*
 * Wraps an event time and a decoder counters object and, when invoked, forwards both to the
 * listener's onVideoDisabled callback.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import tv.melsadex.android.exoplayer2.decoder.DecoderCounters;
import tv.melsadex.android.exoplayer2.util.ListenerSet.Event;

public final class VideoDecoderCountersEvent implements Event<AnalyticsListener> {

  public final EventTime eventTime;
  public final DecoderCounters decoderCounters;

  public VideoDecoderCountersEvent(EventTime eventTime, DecoderCounters decoderCounters) {
    this.eventTime = eventTime;
    this.decoderCounters = decoderCounters;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    // The call uses only the final fields, so invoking it once per listener gives each the same
    // counters reference.
    listener.onVideoDisabled(eventTime, decoderCounters);
  }
}
