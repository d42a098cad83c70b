// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.api.configuration.ads.ima;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdBreak;

import java.util.ArrayList;
import java.util.List;

/** Ad breaks served through IMA, on a schedule. */
public final class ImaAdvertisingConfig extends AdvertisingConfig {
    private final List<AdBreak> schedule;

    private ImaAdvertisingConfig(Builder builder) {
        schedule = new ArrayList<>(builder.schedule);
    }

    public static final class Builder extends AdvertisingConfig.Builder {
        private List<AdBreak> schedule = new ArrayList<>();

        public Builder schedule(List<AdBreak> schedule) {
            this.schedule = new ArrayList<>(schedule);
            return this;
        }

        @Override
        public ImaAdvertisingConfig build() {
            return new ImaAdvertisingConfig(this);
        }
    }
}
