// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.api.configuration.ads;

import com.jwplayer.pub.api.media.ads.AdBreak;

import java.util.ArrayList;
import java.util.List;

/** Ad breaks from VAST tags, on a schedule. */
public final class VastAdvertisingConfig extends AdvertisingConfig {
    private final List<AdBreak> schedule;
    private final AdRules adRules;

    private VastAdvertisingConfig(Builder builder) {
        schedule = new ArrayList<>(builder.schedule);
        adRules = builder.adRules;
    }

    public static final class Builder extends AdvertisingConfig.Builder {
        private List<AdBreak> schedule = new ArrayList<>();
        private AdRules adRules;

        public Builder schedule(List<AdBreak> schedule) {
            this.schedule = new ArrayList<>(schedule);
            return this;
        }

        public Builder adRules(AdRules adRules) {
            this.adRules = adRules;
            return this;
        }

        @Override
        public VastAdvertisingConfig build() {
            return new VastAdvertisingConfig(this);
        }
    }
}
