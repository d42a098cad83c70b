// Stand-in for the Airship SDK (com.urbanairship, not served by any registry here): no Airship server; the channel, its tags and push settings are kept on the device, and pushes are handed to the app's provider and listeners.
package com.urbanairship.push;

/** The action button a notification was acted on with. */
public final class NotificationActionButtonInfo {
}
