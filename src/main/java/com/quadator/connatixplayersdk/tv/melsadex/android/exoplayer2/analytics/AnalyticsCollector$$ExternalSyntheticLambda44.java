/*
 * Captures an event time, a MediaItem and an int, and on each ListenerSet invocation forwards them
 * in that order to a static AnalyticsCollector method.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.MediaItem;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda44 implements ListenerSet.Event {
    public final /* synthetic */ AnalyticsListener.EventTime f$0;
    public final /* synthetic */ MediaItem f$1;
    public final /* synthetic */ int f$2;

    /**
     * The MediaItem reference is stored as given, so a null item is kept and forwarded without any
     * check in this class.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda44(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int i) {
        this.f$0 = eventTime;
        this.f$1 = mediaItem;
        this.f$2 = i;
    }

    @Override
    public final void invoke(Object obj) {
        // An exception from this call skips the forwarding step.
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$PBTeNBvxL2YvDLy1yX9BIHSsonY(this.f$0, this.f$1, this.f$2, null);
    }
}
