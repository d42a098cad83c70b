/*
 * An IterationFinishedEvent that carries an AnalyticsCollector instance and a Player. On each call
 * it passes them, together with the received FlagSet, to a static AnalyticsCollector method.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.Player;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.util.FlagSet;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda48 implements ListenerSet.IterationFinishedEvent {
    public final /* synthetic */ AnalyticsCollector f$0;
    public final /* synthetic */ Player f$1;

    /**
     * Both references are needed later by the forwarding call; this class stores them without any
     * null check.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda48(AnalyticsCollector analyticsCollector, Player player) {
        this.f$0 = analyticsCollector;
        this.f$1 = player;
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        // If this call throws, neither the collector nor the FlagSet is forwarded.
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$lOAQCKjPS04s73OlSmM_TAHE13U(this.f$0, this.f$1, null, flagSet);
    }
}
