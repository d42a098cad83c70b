// Stand-in for the Airship SDK (com.urbanairship, not served by any registry here): no Airship server; the channel, its tags and push settings are kept on the device, and pushes are handed to the app's provider and listeners.
package com.urbanairship.push.fcm;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

import java.util.Map;

/** Hands Firebase Cloud Messaging tokens and messages to the push manager. */
public final class AirshipFirebaseIntegration {
    private AirshipFirebaseIntegration() {
    }

    public static void processNewToken(Context context, String token) {
        if (UAirship.isFlying()) {
            UAirship.shared().getPushManager().setPushToken(token);
        }
    }

    /** Delivers the message's data as a push before returning; dropped before takeOff. */
    public static void processMessageSync(Context context, RemoteMessage message) {
        if (!UAirship.isFlying()) {
            return;
        }
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        UAirship.shared().getPushManager().deliverPush(new PushMessage(extras));
    }
}
