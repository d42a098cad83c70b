/*
 * Airship autopilot: builds the Airship SDK configuration, then wires push handling once the SDK
 * is ready. Airship calls createAirshipConfigOptions first, and that method also injects this
 * object's dependencies from the app component. Airship then calls onAirshipReady, which uses the
 * injected notification manager. The onAirshipReady setup turns on user notifications, seeds
 * default tags, installs the notification provider, enables analytics and registers one listener
 * object for both notification and push events.
 */
package com.wellarex.nypost.pushUA

import android.content.Context
import android.util.Log
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.utils.host.NYPHostUtils
import javax.inject.Inject
import timber.log.Timber

/**
 * Autopilot clas for urban airship
 */
class NYPAirshipAutoPilot : Autopilot() {

    /**
     * Set by the injection in createAirshipConfigOptions, which must run before onAirshipReady
     * reads it, or the lateinit access throws.
     */
    @Inject
    lateinit var notificationManager: NotificationManager

    /**
     * Only the listed production and staging hosts are put on the URL allow list.
     */
    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions? {
        val options: AirshipConfigOptions = AirshipConfigOptions.newBuilder()
            .setAppKey("YOUR_AIRSHIP_APP_KEY")
            .setAppSecret("YOUR_AIRSHIP_APP_SECRET")
            .setInProduction(true)
            .setUrlAllowList(arrayOf(NYPHostUtils.PRODUCTION_HOST, NYPHostUtils.STAGING_HOST))
            .setDevelopmentLogLevel(Log.DEBUG)
            .setProductionLogLevel(Log.DEBUG)
            .setChannelCaptureEnabled(true)
            .build()


        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)

        // Injection happens before returning, so the manager is ready when Airship later calls
        // onAirshipReady.
        return options

    }

    override fun onAirshipReady(airship: UAirship) {
        super.onAirshipReady(airship)
        airship.pushManager.userNotificationsEnabled = true
        // Tags are seeded here because the manager edits channel tags only while Airship is
        // flying.
        notificationManager.setupDefaultTags()
        airship.pushManager.notificationProvider =  NYPNotificationProvider(UAirship.getApplicationContext())
        airship.privacyManager.enable(PrivacyManager.Feature.ANALYTICS)
        // One receiver instance serves as both the notification listener and the push listener.
        val receiver =  NYPAirshipReceiver()
        airship.pushManager.notificationListener = receiver
        airship.pushManager.addPushListener(receiver)

        // Check to assure it is running
        Timber.i("Urban Airship Channel ID: %s", airship.channel.id)
        // Logs the channel ID and app key so a running setup can be confirmed from the logs.
        Timber.i("Urban Airship AppKey: %s", airship.airshipConfigOptions.appKey)
    }

}
