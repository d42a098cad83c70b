/*
 * Stores an event time, an int and two Player.PositionInfo values so a ListenerSet.Event can pass
 * them later to an AnalyticsCollector static method. Each invoke forwards the very objects
 * captured in the constructor.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.Player;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda3 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    public final int f$1;
    /**
     * f$2 and f$3 are both Player.PositionInfo, so type checks cannot catch them being swapped;
     * the constructor's second and third object arguments map to them in that order.
     */
    public final Player.PositionInfo f$2;
    public final Player.PositionInfo f$3;

    public AnalyticsCollector$$ExternalSyntheticLambda3(AnalyticsListener.EventTime eventTime, int i, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2) {
        this.f$0 = eventTime;
        this.f$1 = i;
        this.f$2 = positionInfo;
        this.f$3 = positionInfo2;
    }

    @Override // tv.melsadex.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$dXvWn_K8gVAkbqZ8ezBqlWRlNNI(this.f$0, this.f$1, this.f$2, this.f$3, null);
    }
}
