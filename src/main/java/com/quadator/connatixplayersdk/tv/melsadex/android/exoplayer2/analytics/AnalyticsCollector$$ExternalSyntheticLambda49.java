/*
 * Pairs an event time with a DecoderCounters object for deferred ListenerSet dispatch, forwarding
 * both to a static AnalyticsCollector method on each invoke.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.decoder.DecoderCounters;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda49 implements ListenerSet.Event {
    public final /* synthetic */ AnalyticsListener.EventTime f$0;
    public final /* synthetic */ DecoderCounters f$1;

    /**
     * The counters object is held by reference, so invoke forwards its state at invocation time
     * rather than at construction.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda49(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        this.f$0 = eventTime;
        this.f$1 = decoderCounters;
    }

    @Override
    public final void invoke(Object obj) {
        // An exception from this call prevents the forwarding on the next line.
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$x3bsqCWPXmoEnk3Pr_a1lGf4C2Q(this.f$0, this.f$1, null);
    }
}
