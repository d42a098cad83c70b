// Stand-in for the Airship SDK (com.urbanairship, not served by any registry here): no Airship server; the channel, its tags and push settings are kept on the device, and pushes are handed to the app's provider and listeners.
package com.urbanairship.analytics;

import android.util.Log;

import com.urbanairship.PrivacyManager;
import com.urbanairship.UAirship;
import com.urbanairship.json.JsonValue;

import java.util.LinkedHashMap;
import java.util.Map;

/** A named event with properties; tracking writes it to the log under the tag Airship. */
public final class CustomEvent {
    private final String eventName;
    private final Map<String, Object> properties;

    private CustomEvent(Builder builder) {
        eventName = builder.eventName;
        properties = new LinkedHashMap<>(builder.properties);
    }

    /** Sends nothing: with analytics enabled, the event is written to the log. */
    public void track() {
        if (UAirship.isFlying() && UAirship.shared().getPrivacyManager().isEnabled(PrivacyManager.Feature.ANALYTICS)) {
            Log.d("Airship", "Tracking custom event: " + toJsonValue());
        }
    }

    public JsonValue toJsonValue() {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("event_name", eventName);
        json.put("properties", properties);
        return JsonValue.wrapOpt(json);
    }

    public static final class Builder {
        private final String eventName;
        private final Map<String, Object> properties = new LinkedHashMap<>();

        public Builder(String eventName) {
            this.eventName = eventName;
        }

        public Builder addProperty(String name, String value) {
            properties.put(name, value);
            return this;
        }

        public Builder addProperty(String name, boolean value) {
            properties.put(name, value);
            return this;
        }

        public Builder addProperty(String name, int value) {
            properties.put(name, value);
            return this;
        }

        public Builder addProperty(String name, long value) {
            properties.put(name, value);
            return this;
        }

        public Builder addProperty(String name, double value) {
            properties.put(name, value);
            return this;
        }

        public CustomEvent build() {
            return new CustomEvent(this);
        }
    }
}
