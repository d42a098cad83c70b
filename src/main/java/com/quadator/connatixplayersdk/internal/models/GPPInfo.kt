/*
 * Serializable holder for two nullable GPP text fields, each defaulting to null.
 */
package com.quadator.connatixplayersdk.internal.models

import kotlinx.serialization.Serializable

@Serializable
data class GPPInfo(
    var gppString: String? = null,
    var gppSid: String? = null
)
