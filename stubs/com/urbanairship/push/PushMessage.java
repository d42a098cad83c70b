// Stand-in for the Airship SDK (com.urbanairship, not served by any registry here): no Airship server; the channel, its tags and push settings are kept on the device, and pushes are handed to the app's provider and listeners.
package com.urbanairship.push;

import android.os.Bundle;

/** A push as it arrived: its extras, with the alert, channel and tag under Airship's keys. */
public final class PushMessage {
    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_NOTIFICATION_CHANNEL = "com.urbanairship.notification_channel";
    public static final String EXTRA_NOTIFICATION_TAG = "com.urbanairship.notification_tag";

    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = new Bundle(pushBundle);
    }

    public Bundle getPushBundle() {
        return new Bundle(pushBundle);
    }

    public boolean containsKey(String key) {
        return pushBundle.containsKey(key);
    }

    public String getAlert() {
        return pushBundle.getString(EXTRA_ALERT);
    }

    public String getNotificationChannel() {
        return pushBundle.getString(EXTRA_NOTIFICATION_CHANNEL);
    }

    public String getNotificationTag() {
        return pushBundle.getString(EXTRA_NOTIFICATION_TAG);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PushMessage && pushBundle.toString().equals(((PushMessage) other).pushBundle.toString());
    }

    @Override
    public int hashCode() {
        return pushBundle.toString().hashCode();
    }
}
