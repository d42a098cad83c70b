// Stand-in for ExoPlayer's Cast extension (com.google.android.exoplayer2.ext.cast, not served by any registry here): plays nothing on a cast device.
package com.google.android.exoplayer2.ext.cast;

/** Told when a cast session starts or ends. */
public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
