/*
 * Serializable IMAExternalPayload variant pairing the shared id with a url string.
 */
package com.quadator.connatixplayersdk.internal.imasdk.models

import kotlinx.serialization.Serializable

@Serializable
internal data class IMAExternalRequestAdPayload(
    override val id: String,
    val url: String
  ) : IMAExternalPayload
