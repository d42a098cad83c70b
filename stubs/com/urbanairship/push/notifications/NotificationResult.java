// Stand-in for the Airship SDK (com.urbanairship, not served by any registry here): no Airship server; the channel, its tags and push settings are kept on the device, and pushes are handed to the app's provider and listeners.
package com.urbanairship.push.notifications;

import android.app.Notification;

/** A notification to post, or cancel for none. */
public final class NotificationResult {
    public static final int OK = 0;
    public static final int CANCEL = 1;

    private final Notification notification;
    private final int status;

    private NotificationResult(Notification notification, int status) {
        this.notification = notification;
        this.status = status;
    }

    public static NotificationResult notification(Notification notification) {
        return new NotificationResult(notification, OK);
    }

    public static NotificationResult cancel() {
        return new NotificationResult(null, CANCEL);
    }

    public Notification getNotification() {
        return notification;
    }

    public int getStatus() {
        return status;
    }
}
