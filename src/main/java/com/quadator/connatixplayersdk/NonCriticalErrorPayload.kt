/*
 * Carries an event name and error text as serializable strings; toString labels the pair
 * IMANonCriticalErrorPayload.
 */
package com.quadator.connatixplayersdk

import kotlinx.serialization.Serializable

/**
 * Payload for non-critical error events
 */
@Serializable
internal data class NonCriticalErrorPayload(
    val event: String,
    val error: String
) {
    override fun toString(): String = "IMANonCriticalErrorPayload(event=$event, error=$error)"
}
