/*
 * Stores one event time and, on every ListenerSet invocation, hands it to a static
 * AnalyticsCollector method.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda54 implements ListenerSet.Event {
    public final /* synthetic */ AnalyticsListener.EventTime f$0;

    /**
     * Holds the event time in a final field, so the object can be invoked repeatedly with the same
     * value.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda54(AnalyticsListener.EventTime eventTime) {
        this.f$0 = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        // Runs first; an exception here skips the forwarding call.
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$4YA6vfJbFN1pgUsOGQtku4tIEfU(this.f$0, null);
    }
}
