// Stand-in for the YouTube Android Player API (com.google.android.youtube.player, not served by any registry here): hands videos to the YouTube app when it is installed.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;

public final class YouTubeStandalonePlayer {
    private YouTubeStandalonePlayer() {
    }

    /** An intent that has the YouTube app play the video. */
    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId) {
        return YouTubeIntents.playVideoIntent(videoId);
    }
}
