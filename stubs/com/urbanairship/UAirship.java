// Stand-in for the Airship SDK (com.urbanairship, not served by any registry here): no Airship server; the channel, its tags and push settings are kept on the device, and pushes are handed to the app's provider and listeners.
package com.urbanairship;

import android.app.Application;
import android.content.Context;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

public final class UAirship {

    /** Called once the instance is ready for use. */
    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static volatile UAirship sharedAirship;
    private static Context applicationContext;

    private final AirshipConfigOptions configOptions;
    private final PushManager pushManager;
    private final PrivacyManager privacyManager;
    private final AirshipChannel channel;

    private UAirship(Context context, AirshipConfigOptions configOptions) {
        this.configOptions = configOptions;
        this.privacyManager = new PrivacyManager();
        this.channel = new AirshipChannel(context);
        this.pushManager = new PushManager(context);
    }

    /**
     * Makes the shared instance and calls the callback with it. A second takeOff of the same
     * application while flying is ignored.
     */
    public static void takeOff(Application application, AirshipConfigOptions options, OnReadyCallback readyCallback) {
        synchronized (UAirship.class) {
            // Robolectric makes a new Application per test in one JVM, as a new process would.
            if (sharedAirship != null && applicationContext == application.getApplicationContext()) {
                return;
            }
            applicationContext = application.getApplicationContext();
            AirshipConfigOptions config = options != null ? options : AirshipConfigOptions.newBuilder().build();
            sharedAirship = new UAirship(applicationContext, config);
        }
        if (readyCallback != null) {
            readyCallback.onAirshipReady(sharedAirship);
        }
    }

    public static boolean isFlying() {
        return sharedAirship != null;
    }

    public static UAirship shared() {
        UAirship airship = sharedAirship;
        if (airship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return airship;
    }

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("TakeOff must be called first.");
        }
        return applicationContext;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public PrivacyManager getPrivacyManager() {
        return privacyManager;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return configOptions;
    }
}
