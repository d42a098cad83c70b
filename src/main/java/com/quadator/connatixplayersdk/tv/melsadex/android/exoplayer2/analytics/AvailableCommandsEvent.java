/*
 * Holds an event time and a Player.Commands value and, when invoked, forwards both to the given
 * AnalyticsListener's onAvailableCommandsChanged callback.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import tv.melsadex.android.exoplayer2.Player;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import tv.melsadex.android.exoplayer2.util.ListenerSet.Event;

public final class AvailableCommandsEvent implements Event<AnalyticsListener> {
  public final EventTime eventTime;
  public final Player.Commands commands;

  public AvailableCommandsEvent(EventTime eventTime, Player.Commands commands) {
    this.eventTime = eventTime;
    this.commands = commands;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    // No null check is made here, so whatever was passed to the constructor, including null,
    // reaches the listener as is.
    listener.onAvailableCommandsChanged(eventTime, commands);
  }
}
