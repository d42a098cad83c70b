package com.quadator.connatixplayersdk.external

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Represents an advertising component that includes configuration for line items and ad-related macros.
 *
 * @property lineItems List of line items to be displayed for this advertisement.
 * @property blockConnatixDemand Indicates whether demand from Connatix should be blocked.
 * When `true`, prevents Connatix from supplying advertisements, allowing only the specified [lineItems] to be presented.
 * This can be used to isolate ad inventory to external publisher-defined line items
 * @property timeBetweenAds Duration between multiple ads. The format should be ISO 8601 (PT-time):
 *           G (Years) | M (Months) | D (Days) | H (Hours) | M (Minutes) | S (Seconds)
 *              n            n          n            T             n             n
 * @property macros Map of macros for targeting parameters in the ad request.
 * @property preRollBreak configures the Preroll ad.
 * @property postRollBreak configures the Post roll ad.
 * @property maxNumberOfMidRolls configures the maximum number of mid roll ads.
 * @property slidesBeforeFirstAd configures after how many items would the first item ad be displayed.
 * @property slidesBetweenAds configures after how many items will the next ad be displayed.
 */
@Serializable(with = AdvertisingSerializer::class)
data class Advertising(
    var lineItems: MutableList<LineItem>,
    var blockConnatixDemand: Boolean?,
    var timeBetweenAds: String?,
    var macros: JsonObject?,
    var preRollBreak: Int?,
    var postRollBreak: Int?,
    var maxNumberOfMidRolls: Int?,
    var slidesBeforeFirstAd: Int?,
    var slidesBetweenAds: Int?,
)
