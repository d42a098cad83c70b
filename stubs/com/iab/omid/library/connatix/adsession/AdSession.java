// Stand-in for the IAB Open Measurement SDK partner library (com.iab.omid.library.connatix, not served by any registry here): measures nothing.
package com.iab.omid.library.connatix.adsession;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps its ad view and friendly obstructions between start and finish; sends nothing. */
public final class AdSession {
    private final Map<View, FriendlyObstructionPurpose> obstructions = new LinkedHashMap<>();
    private View adView;
    private boolean started;
    private boolean finished;

    private AdSession() {
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        if (configuration == null || context == null) {
            throw new IllegalArgumentException("AdSessionConfiguration and AdSessionContext are required");
        }
        return new AdSession();
    }

    public void registerAdView(View adView) {
        if (!finished) {
            this.adView = adView;
        }
    }

    public void start() {
        if (!finished) {
            started = true;
        }
    }

    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
        if (!finished) {
            obstructions.put(view, purpose);
        }
    }

    public void removeFriendlyObstruction(View view) {
        if (!finished) {
            obstructions.remove(view);
        }
    }

    public void finish() {
        finished = true;
        started = false;
        adView = null;
        obstructions.clear();
    }
}
