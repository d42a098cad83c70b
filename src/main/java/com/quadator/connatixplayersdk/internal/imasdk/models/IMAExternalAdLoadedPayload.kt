/*
 * Serializable ad-loaded payload with creative, click-through, media size and duration details,
 * plus the id it overrides from IMAExternalPayload.
 */
package com.quadator.connatixplayersdk.internal.imasdk.models

import kotlinx.serialization.Serializable

@Serializable
internal data class IMAExternalAdLoadedPayload(
    override val id: String,
    val creativeId: String,
    val skipOffset: Double,
    val clickThroughUrl: String,
    val mediaUrl: String,
    val adDuration: Double,
    val mediaWidth: Int,
    val mediaHeight: Int,
) : IMAExternalPayload
