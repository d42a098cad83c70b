/*
 * Sealed serializable interface, so kotlinx.serialization can encode its implementations
 * polymorphically; each exposes a string id.
 */
package com.quadator.connatixplayersdk.internal.imasdk.models

import kotlinx.serialization.Serializable

@Serializable
internal sealed interface IMAExternalPayload {
    val id: String
  }
