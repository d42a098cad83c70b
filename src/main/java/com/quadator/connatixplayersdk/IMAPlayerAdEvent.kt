/*
 * Pairs an ad command type with its IMA external payload.
 */
package com.quadator.connatixplayersdk

internal data class IMAPlayerAdEvent(
    val type: AdCommand,
    val payload: IMAExternalPayload
)
