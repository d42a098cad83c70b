/*
 * Formats an ad unit's name and size into one log label.
 */
@file:JvmName("AdsProviderWrapperKt")

package com.wellarex.nypost.ads

import com.sylavel.newskit.ads.adunits.AdUnit

val <T : AdUnit> T.adUnitInfo: String
    get() = "AdUnitName : $name - AdUnitSize : $size"
