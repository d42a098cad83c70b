// Stand-in for the YouTube Android Player API (com.google.android.youtube.player, not served by any registry here): hands videos to the YouTube app when it is installed.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class YouTubeIntents {
    static final String YOUTUBE_PACKAGE = "com.google.android.youtube";

    private YouTubeIntents() {
    }

    public static boolean isYouTubeInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(YOUTUBE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the YouTube app takes an intent to play a video. */
    public static boolean canResolvePlayVideoIntent(Context context) {
        Intent intent = playVideoIntent("");
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    static Intent playVideoIntent(String videoId) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId)).setPackage(YOUTUBE_PACKAGE);
    }
}
