/*
 * Wraps a single event time and forwards it to a static AnalyticsCollector method each time
 * ListenerSet invokes the event.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda51 implements ListenerSet.Event {
    public final /* synthetic */ AnalyticsListener.EventTime f$0;

    /**
     * The stored event time is final, so every invocation forwards the same value.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda51(AnalyticsListener.EventTime eventTime) {
        this.f$0 = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        // If this call throws, the event time is not forwarded.
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$o7Ic7Wg_xBz2Y3qtzF7uVDHVy40(this.f$0, null);
    }
}
