// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.api.media.ads;

import java.io.Serializable;

/** An ad break and the ad tag it would be filled from. */
public final class AdBreak implements Serializable {
    private final String tag;

    private AdBreak(Builder builder) {
        tag = builder.tag;
    }

    public String getTag() {
        return tag;
    }

    public static final class Builder {
        private String tag;

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public AdBreak build() {
            return new AdBreak(this);
        }
    }
}
