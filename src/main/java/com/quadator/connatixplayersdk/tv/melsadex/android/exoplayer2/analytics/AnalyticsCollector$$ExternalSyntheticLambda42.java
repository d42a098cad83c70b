/*
 * Captures an event time and one int, then on each ListenerSet invocation passes both to a static
 * AnalyticsCollector method.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda42 implements ListenerSet.Event {
    public final /* synthetic */ AnalyticsListener.EventTime f$0;
    public final /* synthetic */ int f$1;

    /**
     * Both values are kept in final fields, so repeated invocations forward identical data.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda42(AnalyticsListener.EventTime eventTime, int i) {
        this.f$0 = eventTime;
        this.f$1 = i;
    }

    @Override
    public final void invoke(Object obj) {
        // Runs first; an exception here stops the forwarding call on the next line.
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$yPFSUSQrlRJ_9Vubav3alFdrClc(this.f$0, this.f$1, null);
    }
}
