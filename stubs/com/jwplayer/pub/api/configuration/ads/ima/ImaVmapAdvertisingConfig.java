// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.api.configuration.ads.ima;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;

/** Ad breaks from one VMAP tag, served through IMA. */
public final class ImaVmapAdvertisingConfig extends AdvertisingConfig {
    private final String tag;

    private ImaVmapAdvertisingConfig(Builder builder) {
        tag = builder.tag;
    }

    public static final class Builder extends AdvertisingConfig.Builder {
        private String tag;

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        @Override
        public ImaVmapAdvertisingConfig build() {
            return new ImaVmapAdvertisingConfig(this);
        }
    }
}
