/*
 * Captures an event time and a boolean, forwarding both to a static AnalyticsCollector method
 * whenever ListenerSet invokes this event.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda5 implements ListenerSet.Event {
    public final /* synthetic */ AnalyticsListener.EventTime f$0;
    public final /* synthetic */ boolean f$1;

    /**
     * The flag is a primitive copied into a final field, so its value is fixed once the object is
     * constructed.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda5(AnalyticsListener.EventTime eventTime, boolean z) {
        this.f$0 = eventTime;
        this.f$1 = z;
    }

    @Override
    public final void invoke(Object obj) {
        // If this call throws, the flag is never forwarded.
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$YSAoLVgj9PAM6f6mozcPPI3cL6g(this.f$0, this.f$1, null);
    }
}
