/*
 * Wraps an event time and an Exception in a ListenerSet.Event and, on each invoke, forwards the
 * pair to an AnalyticsCollector static method after calling m with the argument.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda31 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    public final Exception f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda31(AnalyticsListener.EventTime eventTime, Exception exc) {
        this.f$0 = eventTime;
        // Stored by reference; the same Exception instance reaches every invoke, with no copy or
        // wrapping.
        this.f$1 = exc;
    }

    @Override // tv.melsadex.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$3ODA714zcikP_Mlv_rHBcLV1MOk(this.f$0, this.f$1, null);
    }
}
