// Stand-in for the Airship SDK (com.urbanairship, not served by any registry here): no Airship server; the channel, its tags and push settings are kept on the device, and pushes are handed to the app's provider and listeners.
package com.urbanairship.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.urbanairship.push.notifications.NotificationArguments;
import com.urbanairship.push.notifications.NotificationProvider;
import com.urbanairship.push.notifications.NotificationResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the push settings and hands each delivered push to the notification provider, posts the
 * notification it makes, and tells the listeners.
 */
public final class PushManager {
    private final Context context;
    private final SharedPreferences prefs;
    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private volatile NotificationProvider notificationProvider;
    private volatile NotificationListener notificationListener;

    public PushManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("com.urbanairship.push", Context.MODE_PRIVATE);
    }

    public boolean getUserNotificationsEnabled() {
        return prefs.getBoolean("user_notifications_enabled", false);
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        prefs.edit().putBoolean("user_notifications_enabled", enabled).apply();
    }

    public NotificationProvider getNotificationProvider() {
        return notificationProvider;
    }

    public void setNotificationProvider(NotificationProvider provider) {
        this.notificationProvider = provider;
    }

    public NotificationListener getNotificationListener() {
        return notificationListener;
    }

    public void setNotificationListener(NotificationListener listener) {
        this.notificationListener = listener;
    }

    public void addPushListener(PushListener listener) {
        pushListeners.add(listener);
    }

    /** Keeps the push service's registration token. */
    public void setPushToken(String token) {
        prefs.edit().putString("push_token", token).apply();
    }

    /**
     * Delivers a push: with user notifications on and a provider set, the provider makes the
     * notification and it is posted; then every push listener hears of the push.
     */
    public void deliverPush(PushMessage message) {
        boolean posted = false;
        NotificationProvider provider = notificationProvider;
        if (provider != null && getUserNotificationsEnabled()) {
            NotificationArguments arguments = provider.onCreateNotificationArguments(context, message);
            NotificationResult result = provider.onCreateNotification(context, arguments);
            Notification notification = result.getNotification();
            if (result.getStatus() == NotificationResult.OK && notification != null) {
                provider.onNotificationCreated(context, notification, arguments);
                posted = post(arguments, notification);
                NotificationListener listener = notificationListener;
                if (posted && listener != null) {
                    listener.onNotificationPosted(new NotificationInfo(message, arguments.getNotificationId(),
                            arguments.getNotificationTag()));
                }
            }
        }
        for (PushListener listener : pushListeners) {
            listener.onPushReceived(message, posted);
        }
    }

    private boolean post(NotificationArguments arguments, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            manager.notify(arguments.getNotificationTag(), arguments.getNotificationId(), notification);
            return true;
        } catch (SecurityException e) {
            // The app may not post notifications.
            return false;
        }
    }
}
