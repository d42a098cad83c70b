/*
 * Pairs an event time with a Metadata object and, on invoke, delivers both to the listener's
 * onMetadata callback.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import tv.melsadex.android.exoplayer2.metadata.Metadata;
import tv.melsadex.android.exoplayer2.util.ListenerSet.Event;

public final class MetadataEvent implements Event<AnalyticsListener> {
  public final EventTime eventTime;
  public final Metadata metadata;

  public MetadataEvent(EventTime eventTime, Metadata metadata) {
    this.eventTime = eventTime;
    this.metadata = metadata;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    // Every listener receives the same Metadata reference held in the field, not a copy made by
    // this event.
    listener.onMetadata(eventTime, metadata);
  }
}
