/*
 * Holds one static no-argument method whose empty body does nothing.
 */
package com.quadator.connatixplayersdk.androidx.mediarouter.media;

public abstract /* synthetic */ class MediaRouter2Utils$$ExternalSyntheticApiModelOutline1 {
    public static /* synthetic */ void m() {
    }
}
