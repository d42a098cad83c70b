package com.quadator.connatixplayersdk

import kotlinx.serialization.Serializable

/**
 * LineItemMetadata as the player script takes it: the reset type as its int value.
 */
@Serializable
internal data class LineItemMetadataSurrogate(
    val id: String,
    val url: String? = null,
    val contentRequestCap: Int? = null,
    val contentImpressionCap: Int? = null,
    val resetRequestsCapTime: Int? = null,
    val resetImpressionCapTime: Int? = null,
    val resetCapType: Int? = null
)
