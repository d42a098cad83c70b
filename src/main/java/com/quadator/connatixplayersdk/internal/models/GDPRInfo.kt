/*
 * Holds GDPR consent data whose fields are all nullable and default to null, so
 * kotlinx.serialization accepts absent keys.
 */
package com.quadator.connatixplayersdk.internal.models

import kotlinx.serialization.Serializable

@Serializable
data class GDPRInfo(
    var cmpPresent: Boolean? = null,
    var subjectToGDPR: String? = null,
    var consentString: String? = null,
    var parsedPurposeConsents: String? = null,
    var parsedVendorConsents: String? = null
)
