// Stand-in for the Airship SDK (com.urbanairship, not served by any registry here): no Airship server; the channel, its tags and push settings are kept on the device, and pushes are handed to the app's provider and listeners.
package com.urbanairship;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

/** The features the app has enabled; custom events are only kept while ANALYTICS is. */
public final class PrivacyManager {
    public enum Feature {
        ANALYTICS
    }

    private final Set<Feature> enabled = EnumSet.noneOf(Feature.class);

    PrivacyManager() {
    }

    public synchronized void enable(Feature... features) {
        enabled.addAll(Arrays.asList(features));
    }

    public synchronized boolean isEnabled(Feature feature) {
        return enabled.contains(feature);
    }
}
