package com.quadator.connatixplayersdk.external

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only lineItems lacks a default, so decoding fails without it; each item goes through
 * LineItemSerializer, and absent optional keys decode to null.
 */
@Serializable
internal data class AdvertisingSurrogate(
    val lineItems: List<@Serializable(with = LineItemSerializer::class) LineItem>,
    val blockConnatixDemand: Boolean? = null,
    val timeBetweenAds: String? = null,
    val macros: JsonObject? = null,
    val // Skip first X slides
    preRollBreak: Int? = null,
    val // End ad break after X slides
    postRollBreak: Int? = null,
    val // Limit midrolls to X ads per page
    maxNumberOfMidRolls: Int? = null,
    val // Wait X slides before first ad
    slidesBeforeFirstAd: Int? = null,
    val // Wait X slides between ads
    slidesBetweenAds: Int? = null
)
