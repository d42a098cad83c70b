/*
 * Holds an event time, a long and an int so ListenerSet can run the event later, forwarding them
 * to a static AnalyticsCollector method on each invoke.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda41 implements ListenerSet.Event {
    public final /* synthetic */ AnalyticsListener.EventTime f$0;
    public final /* synthetic */ long f$1;
    public final /* synthetic */ int f$2;

    /**
     * The long comes before the int here, and the forwarding call keeps that order.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda41(AnalyticsListener.EventTime eventTime, long j, int i) {
        this.f$0 = eventTime;
        this.f$1 = j;
        this.f$2 = i;
    }

    @Override
    public final void invoke(Object obj) {
        // If this call throws, nothing is forwarded for this invocation.
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$vCIG5gO4rIA9PCERb26y1mYVtXs(this.f$0, this.f$1, this.f$2, null);
    }
}
