/*
 * Maps the player's ad position to the OMID media Position: pre, mid and post become preroll,
 * midroll and postroll, and any other value falls back to standalone.
 */
package com.longtailvideo.jwplayer.vast.omid;

import com.iab.omid.library.jwplayer.adsession.media.Position;
import com.jwplayer.pub.api.media.ads.AdPosition;

public final class OmidPositionMapper {

    public static Position toOmidPosition(AdPosition adPosition) {
        Position position = Position.STANDALONE;
        switch (adPosition) {
            case PRE:
                position = Position.PREROLL;
                break;
            case MID:
                position = Position.MIDROLL;
                break;
            case POST:
                position = Position.POSTROLL;
                break;
        }
        return position;
    }
}
