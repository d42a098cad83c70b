/*
 * Serializable payload pairing the interface's overridden id with a float volume value.
 */
package com.quadator.connatixplayersdk.internal.imasdk.models

import kotlinx.serialization.Serializable

@Serializable
internal class IMAExternalSetAdVolumePayload(override val id: String, val volume: Float) :
    IMAExternalPayload
