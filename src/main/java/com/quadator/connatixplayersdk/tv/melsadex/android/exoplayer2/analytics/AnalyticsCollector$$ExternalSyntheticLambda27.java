/*
 * Holds an event time and an Exception for delivery through a ListenerSet.Event. On invoke, the
 * argument is first given to m, then the stored pair goes to an AnalyticsCollector static method.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda27 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    /**
     * Stored as passed in, null included; nothing in this class checks it.
     */
    public final Exception f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda27(AnalyticsListener.EventTime eventTime, Exception exc) {
        this.f$0 = eventTime;
        this.f$1 = exc;
    }

    @Override // tv.melsadex.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$SYmNLwD8uEdpWwlK4ncQf4DIz14(this.f$0, this.f$1, null);
    }
}
