/*
 * Holds just an event time and forwards it to an AnalyticsCollector static method when its
 * ListenerSet.Event invoke runs.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda34 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;

    public AnalyticsCollector$$ExternalSyntheticLambda34(AnalyticsListener.EventTime eventTime) {
        // Sole field; whatever EventTime is passed, null included, is forwarded unchanged.
        this.f$0 = eventTime;
    }

    @Override // tv.melsadex.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // m gets obj first, so the forward runs only after m returns.
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$GRzxHepm8G1s4csKX3XZ_yDX81g(this.f$0, null);
    }
}
