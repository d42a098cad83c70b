/*
 * Lists the ad event kinds with their string forms, and converts IMA SDK ad events or those
 * strings into them.
 */
package com.quadator.connatixplayersdk.internal.imasdk.models

import com.google.ads.interactivemedia.v3.api.AdEvent

/**
 * Each constant carries its string form in value, and fromString looks constants up by it; if two
 * constants shared a value, the earlier one would win.
 */
enum class IMAExternalAdEventType(val value: String) {
    REQUEST_SUCCESS("requestSuccess"),
    AD_ERROR("adError"),
    CLICK("click"),
    LOADED("loaded"),
    IMPRESSION("impression"),
    START("start"),
    FIRST_QUARTILE("firstQuartile"),
    MIDPOINT("midpoint"),
    THIRD_QUARTILE("thirdQuartile"),
    COMPLETE("complete"),
    ALL_ADS_COMPLETED("allAdsCompleted"),
    DURATION_CHANGE("durationChange"),
    PAUSE("pause"),
    RESUME("resume"),
    STOP("stop"),
    LINIAR_CHANGED("liniarChanged"),
    SKIPPABLE_STATE_CHANGED("skippableStateChanged"),
    SKIP("skip"),
    VOLUME_CHANGE("volumeChange"),
    USER_CLOSE("userclose"),
    LOG("log");

    companion object {
        /**
         * Any IMA event type not listed returns null, so callers must handle events with no
         * counterpart; CLICKED and ICON_TAPPED both become CLICK, and AD_BREAK_FETCH_ERROR becomes
         * AD_ERROR.
         */
        internal fun fromIMAAdEvent(imaAdEvent: AdEvent): IMAExternalAdEventType? {
            return when (imaAdEvent.type) {
                AdEvent.AdEventType.ALL_ADS_COMPLETED -> ALL_ADS_COMPLETED
                AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> AD_ERROR
                AdEvent.AdEventType.CLICKED -> CLICK
                AdEvent.AdEventType.COMPLETED -> COMPLETE
                AdEvent.AdEventType.FIRST_QUARTILE -> FIRST_QUARTILE
                AdEvent.AdEventType.LOG -> LOG
                AdEvent.AdEventType.MIDPOINT -> MIDPOINT
                AdEvent.AdEventType.PAUSED -> PAUSE
                AdEvent.AdEventType.RESUMED -> RESUME
                AdEvent.AdEventType.SKIPPABLE_STATE_CHANGED -> SKIPPABLE_STATE_CHANGED
                AdEvent.AdEventType.SKIPPED -> SKIP
                AdEvent.AdEventType.STARTED -> START
                AdEvent.AdEventType.ICON_TAPPED -> CLICK
                AdEvent.AdEventType.THIRD_QUARTILE -> THIRD_QUARTILE
                AdEvent.AdEventType.LOADED -> LOADED
                else -> null
            }
        }

        /**
         * Matches value exactly and case-sensitively: "userclose" gives USER_CLOSE, while
         * "userClose" or any unknown string makes first throw NoSuchElementException.
         */
        internal fun fromString(value: String): IMAExternalAdEventType = values().first { it.value == value }
    }
}
