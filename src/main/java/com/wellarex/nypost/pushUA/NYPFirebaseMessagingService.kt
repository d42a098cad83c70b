/*
 * Passes FCM token refreshes and incoming messages to Airship's Firebase integration, so Airship
 * receives pushes delivered through Firebase.
 */
package com.wellarex.nypost.pushUA

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.push.fcm.AirshipFirebaseIntegration

class NYPFirebaseMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        AirshipFirebaseIntegration.processNewToken(applicationContext, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Handles the message synchronously on the thread that FCM uses to deliver it.
        AirshipFirebaseIntegration.processMessageSync(applicationContext, remoteMessage)
    }
}
