/*
 * Supplies the SnowPlowTracker OW user tracking id, or its user UUID when that id is null.
 */
package com.wellarex.nypost.marketing.aqfer

import com.wellarex.nypost.utils.analytics.SnowPlowTracker

class ZephrUserIDGetter: Getter() {

    override suspend fun getData(): Any? {
        return SnowPlowTracker.getOwUserTrackingId() ?: SnowPlowTracker.getUserUUID()
    }
}
