/*
 * Stores an event time and an Exception and, when its ListenerSet.Event invoke runs, passes them
 * to an AnalyticsCollector static method distinct from those used by the other Exception-carrying
 * classes in this package.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda37 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    public final Exception f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda37(AnalyticsListener.EventTime eventTime, Exception exc) {
        this.f$0 = eventTime;
        // Kept as given, null included; no check or copy happens in this constructor.
        this.f$1 = exc;
    }

    @Override // tv.melsadex.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$gmwoopLLccuRcniKNzz6hTF91hI(this.f$0, this.f$1, null);
    }
}
