/*
 * Serializable ad error payload with an id, a numeric error code and optional non-critical error
 * details.
 */
package com.quadator.connatixplayersdk.internal.imasdk.models

import kotlinx.serialization.Serializable

@Serializable
data class IMAExternalAdErrorPayload(
    override val id: String,
    val errorCode: Int,
    val nonCriticalError: IMANonCriticalErrorPayload?
) : IMAExternalPayload
