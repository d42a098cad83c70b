/*
 * Bundles an event time with a TrackGroupArray and a TrackSelectionArray for deferred dispatch
 * through ListenerSet. Each invoke forwards all three stored references to a static
 * AnalyticsCollector method.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.source.TrackGroupArray;
import tv.melsadex.android.exoplayer2.trackselection.TrackSelectionArray;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda43 implements ListenerSet.Event {
    public final /* synthetic */ AnalyticsListener.EventTime f$0;
    public final /* synthetic */ TrackGroupArray f$1;
    public final /* synthetic */ TrackSelectionArray f$2;

    /**
     * The arrays are stored as references rather than copied here, so changes made to those
     * objects after construction are visible when invoke runs.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda43(AnalyticsListener.EventTime eventTime, TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
        this.f$0 = eventTime;
        this.f$1 = trackGroupArray;
        this.f$2 = trackSelectionArray;
    }

    @Override
    public final void invoke(Object obj) {
        // Must run before the forwarding call; if it throws, the arrays are never handed on.
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$iw7H_ZY3_pNsn0QOlDkKaXeES1M(this.f$0, this.f$1, this.f$2, null);
    }
}
