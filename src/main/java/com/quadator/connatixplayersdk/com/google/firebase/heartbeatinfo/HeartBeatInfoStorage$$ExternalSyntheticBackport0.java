/*
 * Wraps one element in a single-item array, passes it to another class's m, and returns the Set
 * that method gives back.
 */
package com.quadator.connatixplayersdk.com.google.firebase.heartbeatinfo;

import com.google.android.gms.measurement.internal.zzpj$$ExternalSyntheticBackport0;

import java.util.Set;

public abstract /* synthetic */ class HeartBeatInfoStorage$$ExternalSyntheticBackport0 {
    public static /* synthetic */ Set m(Object element) {
        return zzpj$$ExternalSyntheticBackport0.m(new Object[]{element});
    }
}
