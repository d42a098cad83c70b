package com.galmedex.api

import com.galmedex.IdSanitizer

/**
 * AdViewConfiguration is object which contains information about ad unit dimensions and this
 * monitored element and also tag details defined for this specific ad element.
 */
class AdViewConfiguration(val width: Int, val height: Int, adUnitId: String) {
    /**
     * Sanitized ad unit id.
     */
    val adUnitId = IdSanitizer.sanitize(adUnitId)

    /**
     * Tag details information.
     * @see com.galmedex.api.GalmedexTagDetails
     */
    var tagDetails: GalmedexTagDetails? = null
}
