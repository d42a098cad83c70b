/*
 * Stores the SNOWPLOW tracking flag in Prefs under the key from SdkId.toString. It reads true when
 * nothing has been stored yet.
 */
package com.wellarex.nypost.ui.settings.consent

import com.pixplicity.easyprefs.library.Prefs

abstract class ConsentHelper {

    companion object {

        fun isSnowplowTrackingEnabled(): Boolean {
            return Prefs.getBoolean(SdkId.SNOWPLOW.toString(), true)
        }

        fun setSnowplowTrackingEnabled(enabled: Boolean) {
            Prefs.putBoolean(SdkId.SNOWPLOW.toString(), enabled)
        }

    }
}
