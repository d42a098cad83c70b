// Stand-in for the Airship SDK (com.urbanairship, not served by any registry here): no Airship server; the channel, its tags and push settings are kept on the device, and pushes are handed to the app's provider and listeners.
package com.urbanairship.json;

import org.json.JSONObject;

/** A value that prints as JSON. */
public final class JsonValue {
    private final Object value;

    private JsonValue(Object value) {
        this.value = value;
    }

    /** Wraps strings, numbers, booleans, lists, maps and arrays; anything else becomes JSON null. */
    public static JsonValue wrapOpt(Object object) {
        if (object instanceof JsonValue) {
            return (JsonValue) object;
        }
        Object wrapped = JSONObject.wrap(object);
        return new JsonValue(wrapped == null ? JSONObject.NULL : wrapped);
    }

    @Override
    public String toString() {
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        return String.valueOf(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonValue && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
