/*
 * Bundles an event time, a Format and a DecoderReuseEvaluation into a ListenerSet.Event that
 * passes all three to an AnalyticsCollector static method. Construction fixes the values; invoke
 * calls m with its argument first and then forwards the fields in constructor order.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.Format;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.decoder.DecoderReuseEvaluation;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda33 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    public final Format f$1;
    /**
     * Held by reference, as is the Format; the constructor stores it without a null check.
     */
    public final DecoderReuseEvaluation f$2;

    public AnalyticsCollector$$ExternalSyntheticLambda33(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        this.f$0 = eventTime;
        this.f$1 = format;
        this.f$2 = decoderReuseEvaluation;
    }

    @Override // tv.melsadex.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$GF8HZn0VUXFwjExRUiGxhpCW8bw(this.f$0, this.f$1, this.f$2, null);
    }
}
