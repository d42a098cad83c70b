/*
 * Wraps one event time for deferred dispatch. Each invoke passes it to a static AnalyticsCollector
 * method that differs from those used by the other single-field event classes in this package.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda52 implements ListenerSet.Event {
    public final /* synthetic */ AnalyticsListener.EventTime f$0;

    /**
     * Keeps the reference unchanged, so a null event time would be stored and forwarded as is.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda52(AnalyticsListener.EventTime eventTime) {
        this.f$0 = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$Gcz4hkLLxYoILhqoLyf01R3_i4Y(this.f$0, null);
    }
}
