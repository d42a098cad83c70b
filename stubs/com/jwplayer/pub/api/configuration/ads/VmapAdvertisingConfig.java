// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.api.configuration.ads;

/** Ad breaks from one VMAP tag. */
public final class VmapAdvertisingConfig extends AdvertisingConfig {
    private final String tag;
    private final AdRules adRules;

    private VmapAdvertisingConfig(Builder builder) {
        tag = builder.tag;
        adRules = builder.adRules;
    }

    public static final class Builder extends AdvertisingConfig.Builder {
        private String tag;
        private AdRules adRules;

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder adRules(AdRules adRules) {
            this.adRules = adRules;
            return this;
        }

        @Override
        public VmapAdvertisingConfig build() {
            return new VmapAdvertisingConfig(this);
        }
    }
}
