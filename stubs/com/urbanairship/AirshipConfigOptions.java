// Stand-in for the Airship SDK (com.urbanairship, not served by any registry here): no Airship server; the channel, its tags and push settings are kept on the device, and pushes are handed to the app's provider and listeners.
package com.urbanairship;

/** The app's Airship settings; with no Airship server here, only the app key is read back. */
public final class AirshipConfigOptions {
    public final String appKey;

    private AirshipConfigOptions(Builder builder) {
        appKey = builder.appKey;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String appKey;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            return this;
        }

        public Builder setInProduction(boolean inProduction) {
            return this;
        }

        public Builder setUrlAllowList(String[] urlAllowList) {
            return this;
        }

        public Builder setDevelopmentLogLevel(int level) {
            return this;
        }

        public Builder setProductionLogLevel(int level) {
            return this;
        }

        public Builder setChannelCaptureEnabled(boolean enabled) {
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
