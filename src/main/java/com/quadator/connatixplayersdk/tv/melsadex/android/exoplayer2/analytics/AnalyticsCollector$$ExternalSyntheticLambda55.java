/*
 * A single-value event for ListenerSet: it keeps an event time and forwards it to a static
 * AnalyticsCollector method whenever it is invoked.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda55 implements ListenerSet.Event {
    public final /* synthetic */ AnalyticsListener.EventTime f$0;

    /**
     * The event time is set once here and never reassigned, since the field is final.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda55(AnalyticsListener.EventTime eventTime) {
        this.f$0 = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        // If this call throws, the AnalyticsCollector method below is not run.
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$DhWTXEBO4nzxXzVzynZ9ZNtSa8U(this.f$0, null);
    }
}
