/*
 * Holds one line item's settings, where id is the only required field and every other field may be
 * null.
 */
package com.quadator.connatixplayersdk.external

import kotlinx.serialization.Serializable

/**
 * Encoding goes through LineItemSerializer, which converts priority and excludedSlots to and from
 * the raw values held by LineItemSurrogate.
 */
@Serializable(with = LineItemSerializer::class)
public data class LineItem(
    public val id: String,
    public val title: String?,
    public val cpm: String?,
    public val url: String?,
    public val priority: Priority?,
    public val contentRequestCap: Int?,
    public val contentImpressionCap: Int?,
    public val ignoreFilledRequests: Boolean?,
    public val excludedSlots: List<ExcludedSlots>?,
    public val viewability: Boolean?,
    public val sound: Boolean?,
    public val externalHlsFile: String?,
    public val externalMediaFile: String?
)
