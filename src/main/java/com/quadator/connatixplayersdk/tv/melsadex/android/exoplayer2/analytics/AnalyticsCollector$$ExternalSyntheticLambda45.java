/*
 * A stateless ListenerSet.IterationFinishedEvent that passes the FlagSet it receives straight to a
 * static AnalyticsCollector method, so one instance can serve any number of iterations.
 */
package com.quadator.connatixplayersdk.tv.melsadex.android.exoplayer2.analytics;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.util.FlagSet;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda45 implements ListenerSet.IterationFinishedEvent {
    @Override
    public final /* synthetic */ void invoke(Object obj, FlagSet flagSet) {
        // Runs on the object argument first; if it throws, the FlagSet is not forwarded.
        MediaBrowserCompat$MediaBrowserImplApi21$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        AnalyticsCollector.$r8$lambda$0OQcDSMqzxfxAc5GvOBNtW8cbL4(null, flagSet);
    }
}
