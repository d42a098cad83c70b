/*
 * Serializable IMAExternalPayload variant holding an id with integer width and height.
 */
package com.quadator.connatixplayersdk.internal.imasdk.models

import kotlinx.serialization.Serializable

@Serializable
internal data class IMAExternalInitAdPayload(
    override val id: String,
    val width: Int,
    val height: Int
  ) : IMAExternalPayload
