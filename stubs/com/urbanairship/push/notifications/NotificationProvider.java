// Stand-in for the Airship SDK (com.urbanairship, not served by any registry here): no Airship server; the channel, its tags and push settings are kept on the device, and pushes are handed to the app's provider and listeners.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;

import com.urbanairship.push.PushMessage;

/** Makes the notification for a push. */
public interface NotificationProvider {
    NotificationArguments onCreateNotificationArguments(Context context, PushMessage message);

    NotificationResult onCreateNotification(Context context, NotificationArguments arguments);

    void onNotificationCreated(Context context, Notification notification, NotificationArguments arguments);
}
