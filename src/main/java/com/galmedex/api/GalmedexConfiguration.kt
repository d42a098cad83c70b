package com.galmedex.api

import com.galmedex.IdSanitizer

/**
 * Monitor configuration, which is required for initializing the monitor.
 */
class GalmedexConfiguration(clientId: String, val adNetwork: AdNetwork = AdNetwork.GAM) {
    /**
     * Sanitized once here; omitting adNetwork selects GAM, which the Ad Manager capture path
     * assumes.
     */
    val clientId = IdSanitizer.sanitize(clientId)
}
