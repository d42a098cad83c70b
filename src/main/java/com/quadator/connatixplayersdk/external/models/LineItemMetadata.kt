package com.quadator.connatixplayersdk.external.models

import com.quadator.connatixplayersdk.LineItemMetadataSerializer
import kotlinx.serialization.Serializable

/**
 * Caps and source of a line item that the app sets on the player.
 */
@Serializable(with = LineItemMetadataSerializer::class)
data class LineItemMetadata(
    val id: String,
    val url: String? = null,
    val contentRequestCap: Int? = null,
    val contentImpressionCap: Int? = null,
    val resetRequestsCapTime: Int? = null,
    val resetImpressionCapTime: Int? = null,
    val resetCapType: ResetCapType? = null
)
