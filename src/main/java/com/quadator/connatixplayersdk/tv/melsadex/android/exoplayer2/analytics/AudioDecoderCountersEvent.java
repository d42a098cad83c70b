/*
 * Wraps an event time and a decoder counters object so they can be handed later to an
 * AnalyticsListener; invoke passes both, unchanged, to the listener's onAudioDisabled callback.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import tv.melsadex.android.exoplayer2.decoder.DecoderCounters;
import tv.melsadex.android.exoplayer2.util.ListenerSet.Event;

public final class AudioDecoderCountersEvent implements Event<AnalyticsListener> {
  public final EventTime eventTime;
  public final DecoderCounters decoderCounters;

  public AudioDecoderCountersEvent(EventTime eventTime, DecoderCounters decoderCounters) {
    this.eventTime = eventTime;
    this.decoderCounters = decoderCounters;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    // Each listener this event is invoked for gets the same counters object held in the field, not
    // a copy made by this event.
    listener.onAudioDisabled(eventTime, decoderCounters);
  }
}
