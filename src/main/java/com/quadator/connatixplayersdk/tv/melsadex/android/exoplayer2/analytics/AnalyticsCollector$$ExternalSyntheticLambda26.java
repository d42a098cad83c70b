/*
 * Captures an event time, a boolean and an int as a ListenerSet.Event and forwards them to an
 * AnalyticsCollector static method when invoked. The fields are final and set only in the
 * constructor, so each invoke passes the same three values.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda26 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    public final boolean f$1;
    public final int f$2;

    public AnalyticsCollector$$ExternalSyntheticLambda26(AnalyticsListener.EventTime eventTime, boolean z, int i) {
        this.f$0 = eventTime;
        this.f$1 = z;
        this.f$2 = i;
    }

    @Override // tv.melsadex.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        // Arguments keep the constructor's order: event time first, then the boolean, then the
        // int.
        AnalyticsCollector.$r8$lambda$scBaBjpATQVUGh7_Xl_ul9rvWBI(this.f$0, this.f$1, this.f$2, null);
    }
}
