/*
 * Forwards a single captured event time to an AnalyticsCollector static method when its
 * ListenerSet.Event invoke runs, calling m with the invoke argument first.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda39 implements ListenerSet.Event {
    /**
     * Same shape as AnalyticsCollector$$ExternalSyntheticLambda34, but the two call different
     * collector methods, so they are not interchangeable.
     */
    public final AnalyticsListener.EventTime f$0;

    public AnalyticsCollector$$ExternalSyntheticLambda39(AnalyticsListener.EventTime eventTime) {
        this.f$0 = eventTime;
    }

    @Override // tv.melsadex.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$JivGY_qpklCfK6weH6yKxGxUdTo(this.f$0, null);
    }
}
