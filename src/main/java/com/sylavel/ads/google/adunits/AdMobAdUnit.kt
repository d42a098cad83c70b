/*
 * Holds the unit id, category and content URL the providers read.
 */
package com.sylavel.ads.google.adunits

import com.sylavel.newskit.ads.adunits.AdUnit

open class AdMobAdUnit: AdUnit() {
    var unitId: String? = null
    var category: String? = null
    var contentURL: String? = null
}
