/*
 * Holds an ad unit id and AdUnit providers on top of FrameParams, with copying and value equality.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.sylavel.newskit.ads.adunits.AdUnit
import java.util.Objects

open class AdFrameParams : FrameParams {

    var adUnitId: String? = null
    /**
     * Reads as an empty list when null, so copies get an empty list, and a null and an empty
     * providers compare and hash alike.
     */
    var providers: List<AdUnit>? = null
        get() = field ?: listOf()

    constructor() : super()

    constructor(from: AdFrameParams) : super(from) {
        adUnitId = from.adUnitId
        providers = from.providers?.toList()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AdFrameParams) return false

        if (!super.equals(other)) return false

        return adUnitId == other.adUnitId &&
                providers == other.providers
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + Objects.hash(
            adUnitId,
            providers
        )
    }
}
