/*
 * Carries an event time and an Exception to an AnalyticsCollector static method when its
 * ListenerSet.Event invoke runs. AnalyticsCollector$$ExternalSyntheticLambda27 stores the same two
 * field types but calls a different method, so choosing the wrong class routes the exception
 * elsewhere.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda28 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    public final Exception f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda28(AnalyticsListener.EventTime eventTime, Exception exc) {
        this.f$0 = eventTime;
        this.f$1 = exc;
    }

    @Override // tv.melsadex.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // m receives obj ahead of the forward, so the collector call happens only once m returns
        // normally.
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$wVBzevKcU67uLieP2yAHhcJurGo(this.f$0, this.f$1, null);
    }
}
