// Stand-in for the Airship SDK (com.urbanairship, not served by any registry here): no Airship server; the channel, its tags and push settings are kept on the device, and pushes are handed to the app's provider and listeners.
package com.urbanairship;

import android.content.Context;

/** Supplies the config options and sets the instance up once it is ready. */
public abstract class Autopilot implements UAirship.OnReadyCallback {

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }

    @Override
    public void onAirshipReady(UAirship airship) {
    }
}
