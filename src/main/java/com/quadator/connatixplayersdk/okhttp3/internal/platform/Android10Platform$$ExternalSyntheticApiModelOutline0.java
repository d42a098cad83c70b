/*
 * Returns a newly created android.util.CloseGuard on every call, before anything has been opened
 * on it.
 */
package com.quadator.connatixplayersdk.okhttp3.internal.platform;

import android.util.CloseGuard;

public abstract /* synthetic */ class Android10Platform$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ CloseGuard m() {
        return new CloseGuard();
    }
}
