// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.api.fullscreen;

import android.view.ViewGroup;

/** Told when the player goes into or out of fullscreen. */
public interface FullscreenHandler {
    void onFullscreenRequested();

    void onFullscreenExitRequested();

    void onAllowRotationChanged(boolean allowRotation);

    void onAllowFullscreenPortraitChanged(boolean allowFullscreenPortrait);

    void updateLayoutParams(ViewGroup.LayoutParams layoutParams);

    void setUseFullscreenLayoutFlags(boolean useFullscreenLayoutFlags);
}
