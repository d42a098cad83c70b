// Stand-in for the Airship SDK (com.urbanairship, not served by any registry here): no Airship server; the channel, its tags and push settings are kept on the device, and pushes are handed to the app's provider and listeners.
package com.urbanairship.channel;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/** This device's channel: an id made once on the device, and its tags, kept in preferences. */
public final class AirshipChannel {
    private static final String TAGS = "tags";
    private final SharedPreferences prefs;

    public AirshipChannel(Context context) {
        prefs = context.getSharedPreferences("com.urbanairship.channel", Context.MODE_PRIVATE);
    }

    public String getId() {
        String id = prefs.getString("channel_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("channel_id", id).apply();
        }
        return id;
    }

    public Set<String> getTags() {
        return Collections.unmodifiableSet(new HashSet<>(prefs.getStringSet(TAGS, Collections.emptySet())));
    }

    public TagEditor editTags() {
        return new TagEditor(this);
    }

    synchronized void applyTagChanges(Set<String> added, Set<String> removed) {
        Set<String> tags = new HashSet<>(prefs.getStringSet(TAGS, Collections.emptySet()));
        tags.removeAll(removed);
        tags.addAll(added);
        prefs.edit().putStringSet(TAGS, tags).apply();
    }
}
