// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.api.configuration.ads;

import java.io.Serializable;

/** When ads may play: from which item, how often, after seeks, and how far apart in seconds. */
public final class AdRules implements Serializable {
    private final int startOn;
    private final int frequency;
    private final String startOnSeek;
    private final int timeBetweenAds;

    private AdRules(Builder builder) {
        startOn = builder.startOn;
        frequency = builder.frequency;
        startOnSeek = builder.startOnSeek;
        timeBetweenAds = builder.timeBetweenAds;
    }

    public static final class Builder {
        private int startOn;
        private int frequency;
        private String startOnSeek;
        private int timeBetweenAds;

        public Builder startOn(int startOn) {
            this.startOn = startOn;
            return this;
        }

        public Builder frequency(int frequency) {
            this.frequency = frequency;
            return this;
        }

        public Builder startOnSeek(String startOnSeek) {
            this.startOnSeek = startOnSeek;
            return this;
        }

        public Builder timeBetweenAds(int timeBetweenAds) {
            this.timeBetweenAds = timeBetweenAds;
            return this;
        }

        public AdRules build() {
            return new AdRules(this);
        }
    }
}
