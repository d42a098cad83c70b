/*
 * Captures an event time and one int and replays them to an AnalyticsCollector static method
 * whenever its ListenerSet.Event invoke is called.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda32 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    /**
     * A primitive stored by value, so later changes to the caller's variable do not reach this
     * event; no range check is made here.
     */
    public final int f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda32(AnalyticsListener.EventTime eventTime, int i) {
        this.f$0 = eventTime;
        this.f$1 = i;
    }

    @Override // tv.melsadex.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$O8SkNBPDmC06ElX4L8JJj7fZVnM(this.f$0, this.f$1, null);
    }
}
