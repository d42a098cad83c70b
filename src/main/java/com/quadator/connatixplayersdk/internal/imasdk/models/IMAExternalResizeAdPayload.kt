/*
 * Serializable IMAExternalPayload variant carrying an id plus integer width and height, the same
 * fields as the init payload.
 */
package com.quadator.connatixplayersdk.internal.imasdk.models

import kotlinx.serialization.Serializable

@Serializable
internal data class IMAExternalResizeAdPayload(
    override val id: String,
    val width: Int,
    val height: Int
  ) : IMAExternalPayload
