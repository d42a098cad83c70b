/*
 * Optional ad scheduling values. The copy constructor, equals and hashCode all cover the same four
 * fields, so a copy always compares equal to its source.
 */
package com.sylavel.newskit.jwplayer.params

import java.io.Serializable
import java.util.Objects

open class JwplayerAdsRules: Serializable {

    /**
     * Stays 0 when nothing assigns it.
     */
    var startOn: Int = 0
    var startOnSeek = JwplayerStartOnSeek.NONE
    var frequency: Int = 0
    /**
     * Null means no value was given, and equals treats null as different from every number,
     * including zero.
     */
    var timeBetweenAds: Int? = null

    constructor()

    constructor(from: JwplayerAdsRules) {
        startOn = from.startOn
        frequency = from.frequency
        timeBetweenAds = from.timeBetweenAds
        startOnSeek = from.startOnSeek
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JwplayerAdsRules) return false

        if (startOn != other.startOn) return false
        if (frequency != other.frequency) return false
        if (timeBetweenAds != other.timeBetweenAds) return false
        if (startOnSeek != other.startOnSeek) return false

        return true
    }

    override fun hashCode(): Int = Objects.hash(startOn, frequency, timeBetweenAds, startOnSeek)
}
