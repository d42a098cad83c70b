package com.quadator.connatixplayersdk.internal.models

import kotlinx.serialization.Serializable

/**
 * The IAB TCF consent values the app stored, sent to the player with the app settings.
 */
@Serializable
data class TCFInfo(
    var tcString: String? = null,
    var vendorConsents: String? = null,
    var vendorLegitimateInterests: String? = null,
    var purposeConsents: String? = null,
    var purposeLegitimateInterests: String? = null,
    var specialFeaturesOptIns: String? = null
)
