/*
 * Ad settings for a player frame: a required ad URL, an ad format that defaults to VAST, and
 * optional scheduling rules. The copy constructor clones the rules rather than sharing them.
 */
package com.sylavel.newskit.jwplayer.params

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable
import java.util.Objects

open class JwplayerAds: Serializable, Verifiable {

    lateinit var url: String
    var adType: JwplayerAdType = JwplayerAdType.VAST
    var rules: JwplayerAdsRules? = null

    constructor()

    /**
     * Reading from.url throws if the source never had its url set.
     */
    constructor(from: JwplayerAds) {
        url = from.url
        adType = from.adType
        rules = from.rules?.let { JwplayerAdsRules(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JwplayerAds) return false

        if (url != other.url) return false
        if (adType != other.adType) return false
        if (rules != other.rules) return false

        return true
    }

    override fun hashCode(): Int = Objects.hash(url, adType, rules)
}
