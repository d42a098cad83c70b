/*
 * Captures an event time and a MediaMetadata so ListenerSet can run the event later. Each invoke
 * forwards both stored values to a static AnalyticsCollector method.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.MediaMetadata;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda47 implements ListenerSet.Event {
    public final /* synthetic */ AnalyticsListener.EventTime f$0;
    public final /* synthetic */ MediaMetadata f$1;

    /**
     * The metadata reference is kept as given, so invoke forwards that object in whatever state it
     * has at invocation time.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda47(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
        this.f$0 = eventTime;
        this.f$1 = mediaMetadata;
    }

    @Override
    public final void invoke(Object obj) {
        // Runs before forwarding; an exception here leaves the AnalyticsCollector method uncalled.
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$8XRTnyhN7ck_kToTV9_tU_2a9gk(this.f$0, this.f$1, null);
    }
}
