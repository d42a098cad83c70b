// Stand-in for the Airship SDK (com.urbanairship, not served by any registry here): no Airship server; the channel, its tags and push settings are kept on the device, and pushes are handed to the app's provider and listeners.
package com.urbanairship.push.notifications;

import com.urbanairship.push.PushMessage;

/** A push with the channel, id and tag its notification is posted under. */
public final class NotificationArguments {
    public static final String DEFAULT_CHANNEL = "com.urbanairship.default";

    private final PushMessage message;
    private final String channelId;
    private final int notificationId;
    private final String notificationTag;

    private NotificationArguments(Builder builder) {
        message = builder.message;
        channelId = builder.channelId;
        notificationId = builder.notificationId;
        notificationTag = builder.notificationTag;
    }

    public static Builder newBuilder(PushMessage message) {
        return new Builder(message);
    }

    public PushMessage getMessage() {
        return message;
    }

    public String getNotificationChannelId() {
        return channelId;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getNotificationTag() {
        return notificationTag;
    }

    public static final class Builder {
        private final PushMessage message;
        private String channelId = DEFAULT_CHANNEL;
        private int notificationId;
        private String notificationTag;

        private Builder(PushMessage message) {
            this.message = message;
        }

        public Builder setNotificationChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setNotificationId(String tag, int id) {
            this.notificationTag = tag;
            this.notificationId = id;
            return this;
        }

        public NotificationArguments build() {
            return new NotificationArguments(this);
        }
    }
}
