/*
 * Captures an event time and a String in a ListenerSet.Event and hands both to an
 * AnalyticsCollector static method on invoke.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda4 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    /**
     * Stored as passed; nothing here checks for null or empty, and the same String is forwarded on
     * every invoke.
     */
    public final String f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda4(AnalyticsListener.EventTime eventTime, String str) {
        this.f$0 = eventTime;
        this.f$1 = str;
    }

    @Override // tv.melsadex.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Called with obj before the forward, so the collector method runs only if m returns.
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$LLsrcLzHG6X4cWT_wPTGsNAYSA8(this.f$0, this.f$1, null);
    }
}
