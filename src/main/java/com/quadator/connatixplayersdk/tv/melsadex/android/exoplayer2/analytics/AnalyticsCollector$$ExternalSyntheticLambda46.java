/*
 * Holds an event time, an int and a long for deferred ListenerSet dispatch, forwarding them in
 * that order to a static AnalyticsCollector method on each invoke.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda46 implements ListenerSet.Event {
    public final /* synthetic */ AnalyticsListener.EventTime f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ long f$2;

    /**
     * Parameter order is int then long; a call site passing two ints still compiles here, because
     * the second one widens to long.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda46(AnalyticsListener.EventTime eventTime, int i, long j) {
        this.f$0 = eventTime;
        this.f$1 = i;
        this.f$2 = j;
    }

    @Override
    public final void invoke(Object obj) {
        // If this call throws, the stored values are not forwarded.
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$KDfK14GzONz6KTn3W5TUOU2OfkE(this.f$0, this.f$1, this.f$2, null);
    }
}
