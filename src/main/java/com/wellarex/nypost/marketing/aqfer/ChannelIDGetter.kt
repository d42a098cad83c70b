/*
 * Supplies the Airship channel id, or an empty string while Airship is not flying.
 */
package com.wellarex.nypost.marketing.aqfer

import com.urbanairship.UAirship

class ChannelIDGetter: Getter() {

    override suspend fun getData(): Any? {
        return if(UAirship.isFlying()) {
            return UAirship.shared().channel.id
        } else ""

    }
}
