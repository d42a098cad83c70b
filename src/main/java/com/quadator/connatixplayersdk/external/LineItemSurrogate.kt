/*
 * Holds one line item as a kotlinx.serialization model; only id is required, and every other field
 * defaults to null, so input missing those keys still decodes.
 */
package com.quadator.connatixplayersdk.external

import kotlinx.serialization.Serializable

/**
 * Nullable Int and Boolean fields keep a missing value apart from zero or false.
 */
@Serializable
data class LineItemSurrogate(
    val id: String,
    val title: String? = null,
    val cpm: String? = null,
    val url: String? = null,
    val priority: Int? = null,
    val contentRequestCap: Int? = null,
    val contentImpressionCap: Int? = null,
    val ignoreFilledRequests: Boolean? = null,
    val excludedSlots: List<Int>? = null,
    val viewability: Boolean? = null,
    val sound: Boolean? = null,
    val externalHlsFile: String? = null,
    val externalMediaFile: String? = null
)
