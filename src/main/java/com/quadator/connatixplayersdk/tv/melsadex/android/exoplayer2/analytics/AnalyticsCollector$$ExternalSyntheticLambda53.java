/*
 * Carries an event time, an int and two longs, and forwards them in constructor order to a static
 * AnalyticsCollector method on each ListenerSet invocation.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda53 implements ListenerSet.Event {
    public final /* synthetic */ AnalyticsListener.EventTime f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ long f$2;
    public final /* synthetic */ long f$3;

    /**
     * The two long parameters have the same type, so the caller must keep their order. For
     * example, (t, 1, 500, 20) sets the first long to 500 and the second to 20.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda53(AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
        this.f$0 = eventTime;
        this.f$1 = i;
        this.f$2 = j;
        this.f$3 = j2;
    }

    @Override
    public final void invoke(Object obj) {
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$R653R6xOZRstyfUWk4knJVsdzUM(this.f$0, this.f$1, this.f$2, this.f$3, null);
    }
}
