/*
 * A serializable width and height payload whose id is reported as its payload type.
 */
package com.quadator.connatixplayersdk

import kotlinx.serialization.Serializable

@Serializable
internal data class IMAExternalResizeAdPayload(
    val id: String,
    val width: Int,
    val height: Int
): IMAExternalPayload {
    override fun getPayloadType(): String = id
}
