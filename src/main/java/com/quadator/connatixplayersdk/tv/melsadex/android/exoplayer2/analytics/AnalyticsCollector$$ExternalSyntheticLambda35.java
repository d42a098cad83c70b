/*
 * Pairs an event time with a MediaLoadData and delivers both to an AnalyticsCollector static
 * method through a ListenerSet.Event. The pair is fixed at construction, so every invoke of one
 * instance forwards identical references.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.source.MediaLoadData;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda35 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    /**
     * Stored without a null check; the same instance is passed on each invoke.
     */
    public final MediaLoadData f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda35(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
        this.f$0 = eventTime;
        this.f$1 = mediaLoadData;
    }

    @Override // tv.melsadex.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        // Argument order matches the constructor: event time first, then the MediaLoadData.
        AnalyticsCollector.$r8$lambda$z50IfDc6shbsOgkM_zjc3Bi2ucU(this.f$0, this.f$1, null);
    }
}
