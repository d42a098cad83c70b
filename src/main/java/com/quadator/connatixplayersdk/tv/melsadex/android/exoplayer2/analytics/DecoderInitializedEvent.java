/*
 * Captures the arguments of a decoder-initialized notification and replays them to an
 * AnalyticsListener through its onAudioDecoderInitialized callback.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import tv.melsadex.android.exoplayer2.util.ListenerSet.Event;

public final class DecoderInitializedEvent implements Event<AnalyticsListener> {
  public final EventTime eventTime;
  public final long initializedTimestampMs;
  public final long initializationDurationMs;
  public final String decoderName;

  /**
   * The constructor takes the decoder name before the two long values, while the fields are
   * declared in a different order; callers must follow this parameter order.
   */
  public DecoderInitializedEvent(
      EventTime eventTime,
      String decoderName,
      long initializedTimestampMs,
      long initializationDurationMs) {
    this.eventTime = eventTime;
    this.decoderName = decoderName;
    this.initializedTimestampMs = initializedTimestampMs;
    this.initializationDurationMs = initializationDurationMs;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    // Arguments go out as time, name, timestamp, then duration, so a decoder stamped at 5000 ms
    // that took 12 ms arrives as (eventTime, name, 5000, 12).
    listener.onAudioDecoderInitialized(
        eventTime, decoderName, initializedTimestampMs, initializationDurationMs);
  }
}
