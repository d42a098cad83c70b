/*
 * Captures an event time and a PlaybackParameters object and forwards them to an
 * AnalyticsCollector static method each time its ListenerSet.Event invoke is called.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.PlaybackParameters;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda36 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    /**
     * invoke forwards the reference captured at construction, not any value current at invoke
     * time.
     */
    public final PlaybackParameters f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda36(AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
        this.f$0 = eventTime;
        this.f$1 = playbackParameters;
    }

    @Override // tv.melsadex.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // m receives obj before the forward; an exception from m skips the collector call.
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$ADxFpidknvWUtTzu_XkZrtOncl4(this.f$0, this.f$1, null);
    }
}
