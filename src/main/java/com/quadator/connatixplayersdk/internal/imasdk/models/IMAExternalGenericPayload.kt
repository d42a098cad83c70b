/*
 * Serializable payload carrying only the id that IMAExternalPayload declares.
 */
package com.quadator.connatixplayersdk.internal.imasdk.models

import kotlinx.serialization.Serializable

@Serializable
internal data class IMAExternalGenericPayload(
    override val id: String,
) : IMAExternalPayload
