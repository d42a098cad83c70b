/*
 * Lists the player events that can be reported, each paired with the exact string that identifies
 * it, and maps such strings back to constants.
 */
package com.quadator.connatixplayersdk.external.models

/**
 * Each value must be unique, since fromString returns the first match and a duplicate would hide
 * the later constant.
 */
public enum class EventType(
    public val value: String
) {
    READY("ready"),
    AD_CLICK("adClick"),
    AD_PLAY("adPlay"),
    AD_PAUSE("adPause"),
    AD_IMPRESSION("adImpression"),
    AD_COMPLETED_25("adCompleted25"),
    AD_COMPLETED_50("adCompleted50"),
    AD_COMPLETED_75("adCompleted75"),
    AD_COMPLETED_100("adCompleted100"),
    AD_SKIPPED("adSkipped"),
    AD_STOPPED("adStopped"),
    AD_COMPANION("adCompanion"),
    VIDEO_STARTED("videoStarted"),
    VIDEO_COMPLETED_25("videoCompleted25"),
    VIDEO_COMPLETED_50("videoCompleted50"),
    VIDEO_COMPLETED_75("videoCompleted75"),
    VIDEO_COMPLETED_100("videoCompleted100"),
    IS_VIEWABLE("isViewable"),
    SESSION_IN_VIEW("sessionInView"),
    /**
     * This string starts with an uppercase letter, and fromString compares case-sensitively, so
     * "omidViewabilityThreshold" would not match.
     */
    OMID_VIEWABILITY_THRESHOLD("OmidViewabilityThreshold"),
    OMID_AD_SESSION_START("omidAdSessionStart"),
    OMID_AD_SESSION_FINISH("omidAdSessionFinish"),
    PLAY("play"),
    PAUSE("pause"),
    VOLUME_CHANGED("volumeChanged"),
    FULLSCREEN_CHANGED("fullscreenChanged"),
    QUALITY_CHANGED("qualityChanged"),
    SUBTITLES_VISIBILITY_CHANGED("subtitlesVisibilityChanged"),
    PLAYER_CLICKED("playerClicked"),
    SETUP_ERROR("setupError"),
    PLAY_ERROR("playError"),
    AD_ERROR("adError"),
    CONTENT_START("contentStart"),
    CHANGE_SLIDE("changeSlide"),
    CONTENT_COMPLETE("contentComplete"),
    PROGRESS_BAR_ITEM_CLICKED("progressBarItemClicked"),
    /**
     * The constant name and its string differ here, so lookups must use "callToAction", not
     * "callToActionClicked".
     */
    CALL_TO_ACTION_CLICKED("callToAction"),
    BRANDING_CLICKED("brandingClicked"),
    LAYOUT_CHANGED("layoutChanged");

    /**
     * values() builds a new array on each call, so every fromString lookup allocates as well as
     * scanning.
     */
    public companion object {
        /**
         * This is a linear scan over all constants. An unmatched string gives null.
         */
        public fun fromString(value: String): EventType? = EventType.values().firstOrNull { it.value == value }
    }
}
