/*
 * Binds an event time, a String and two long values into a ListenerSet.Event that forwards them,
 * in constructor order, to an AnalyticsCollector static method.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda29 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    public final String f$1;
    /**
     * f$2 and f$3 share the type long, so swapping them at construction or in the forward call
     * would still compile and silently pass them in the wrong order.
     */
    public final long f$2;
    public final long f$3;

    public AnalyticsCollector$$ExternalSyntheticLambda29(AnalyticsListener.EventTime eventTime, String str, long j, long j2) {
        this.f$0 = eventTime;
        this.f$1 = str;
        this.f$2 = j;
        this.f$3 = j2;
    }

    @Override // tv.melsadex.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$hwWF9ZjtK6IsuDeoK_8xshPBiYQ(this.f$0, this.f$1, this.f$2, this.f$3, null);
    }
}
