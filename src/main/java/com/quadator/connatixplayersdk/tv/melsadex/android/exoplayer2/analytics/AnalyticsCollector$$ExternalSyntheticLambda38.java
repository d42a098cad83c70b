/*
 * Bundles an event time, a LoadEventInfo and a MediaLoadData into a ListenerSet.Event that
 * forwards the three, in constructor order, to an AnalyticsCollector static method. Because the
 * fields are final, repeated invoke calls on one instance always deliver the same objects.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.source.LoadEventInfo;
import tv.melsadex.android.exoplayer2.source.MediaLoadData;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda38 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    public final LoadEventInfo f$1;
    /**
     * AnalyticsCollector$$ExternalSyntheticLambda35 carries only a MediaLoadData and calls a
     * different collector method, while this class also carries the LoadEventInfo.
     */
    public final MediaLoadData f$2;

    public AnalyticsCollector$$ExternalSyntheticLambda38(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.f$0 = eventTime;
        this.f$1 = loadEventInfo;
        this.f$2 = mediaLoadData;
    }

    @Override // tv.melsadex.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$DIHnScz9AuGfTmb792fW_4mBG_I(this.f$0, this.f$1, this.f$2, null);
    }
}
