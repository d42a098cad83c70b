package com.quadator.connatixplayersdk.internal.imasdk.models

/**
 * Represents an ad event together with its payload.
 */
internal data class IMAPlayerAdEvent(
  val type: IMAPlayerAdEventType, val payload: IMAExternalPayload
)
