/*
 * Holds an event time, an int and two longs for deferred ListenerSet dispatch. Each invoke
 * forwards them in constructor order to a static AnalyticsCollector method.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda50 implements ListenerSet.Event {
    public final /* synthetic */ AnalyticsListener.EventTime f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ long f$2;
    public final /* synthetic */ long f$3;

    /**
     * Both longs share a type, so swapping them at the call site still compiles. For example, (t,
     * 2, 100, 40) forwards 100 then 40, while (t, 2, 40, 100) reverses them.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda50(AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
        this.f$0 = eventTime;
        this.f$1 = i;
        this.f$2 = j;
        this.f$3 = j2;
    }

    @Override
    public final void invoke(Object obj) {
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$BGHG72YMenlh_RcuoQh_jXmz_0k(this.f$0, this.f$1, this.f$2, this.f$3, null);
    }
}
