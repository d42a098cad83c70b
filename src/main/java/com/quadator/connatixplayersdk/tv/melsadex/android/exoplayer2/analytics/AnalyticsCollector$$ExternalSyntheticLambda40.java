/*
 * Packages an event time, a Format and a DecoderReuseEvaluation into an object that ListenerSet
 * can invoke later. Each invoke hands the three stored values, in constructor order, to a static
 * AnalyticsCollector method.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.Format;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.decoder.DecoderReuseEvaluation;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda40 implements ListenerSet.Event {
    public final /* synthetic */ AnalyticsListener.EventTime f$0;
    public final /* synthetic */ Format f$1;
    public final /* synthetic */ DecoderReuseEvaluation f$2;

    /**
     * Stores the arguments unchanged in final fields, so every later invoke call sees the same
     * three values.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda40(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        this.f$0 = eventTime;
        this.f$1 = format;
        this.f$2 = decoderReuseEvaluation;
    }

    @Override
    public final void invoke(Object obj) {
        // Runs before the forwarding call; if it throws, the AnalyticsCollector method is not
        // reached.
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$1Byxxbt5mbI6BMFI4RpR67kXnVk(this.f$0, this.f$1, this.f$2, null);
    }
}
