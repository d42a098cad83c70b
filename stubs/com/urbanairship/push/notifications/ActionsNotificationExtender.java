// Stand-in for the Airship SDK (com.urbanairship, not served by any registry here): no Airship server; the channel, its tags and push settings are kept on the device, and pushes are handed to the app's provider and listeners.
package com.urbanairship.push.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Adds the action buttons of the push's interactive notification type. The app registers no
 * such types, so no button is added.
 */
public final class ActionsNotificationExtender implements NotificationCompat.Extender {
    public ActionsNotificationExtender(Context context, NotificationArguments arguments) {
    }

    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        return builder;
    }
}
