/*
 * Carries only an event time and, when invoked, calls the listener's onDrmKeysLoaded callback with
 * it.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import tv.melsadex.android.exoplayer2.util.ListenerSet.Event;

public final class TimeOnlyEvent implements Event<AnalyticsListener> {
  public final EventTime eventTime;

  public TimeOnlyEvent(EventTime eventTime) {
    this.eventTime = eventTime;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    // With a single final field, one instance can be shared across all listeners and gives each
    // the same call.
    listener.onDrmKeysLoaded(eventTime);
  }
}
