/*
 * Holds an event time, an arbitrary Object and a long for delivery to an AnalyticsCollector static
 * method through a ListenerSet.Event.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda30 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    /**
     * Typed Object, so any value, null included, is accepted and forwarded without a check or cast
     * here.
     */
    public final Object f$1;
    public final long f$2;

    public AnalyticsCollector$$ExternalSyntheticLambda30(AnalyticsListener.EventTime eventTime, Object obj, long j) {
        this.f$0 = eventTime;
        this.f$1 = obj;
        this.f$2 = j;
    }

    @Override // tv.melsadex.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // m is called with obj before the captured values are forwarded.
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$9ddTG3RyL4TxeHOt7X4nVAT0G_g(this.f$0, this.f$1, this.f$2, null);
    }
}
