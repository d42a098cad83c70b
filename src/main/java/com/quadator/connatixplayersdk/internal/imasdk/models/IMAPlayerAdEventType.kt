package com.quadator.connatixplayersdk.internal.imasdk.models

/**
 * Enumeration providing the list of ad events.
 */
internal enum class IMAPlayerAdEventType(val value: String) {
  REQUEST_AD("requestAd"),
  INIT_AD("initAd"),
  START_AD("startAd"),
  STOP_AD("stopAd"),
  RESIZE_AD("resizeAd"),
  PAUSE_AD("pauseAd"),
  RESUME_AD("resumeAd"),
  EXPAND_AD("expandAd"),
  COLLAPSE_AD("collapseAd"),
  SKIP_AD("skipAd"),
  SET_AD_VOLUME("setAdVolume"),
  DESTROY_AD("destroyAd");

  /**
   * START_AD gives "IMAstartAd", which fromPrefixedRawValue maps back to START_AD.
   */
  internal val prefixedRawValue: String
    get() = "IMA" + value

  internal companion object {
    /**
     * Creates an [IMAPlayerAdEventType] from a string
     *
     * Every occurrence of "IMA" is removed from the string before the lookup.
     *
     * @param prefixedRawValue The string to create the event type from
     */
    internal fun fromPrefixedRawValue(prefixedRawValue: String): IMAPlayerAdEventType {
      // Every "IMA" is removed, so "IMAstartAd" becomes "startAd".
      val rawValue = prefixedRawValue.replace("IMA", "")
      return fromString(rawValue)
    }

    /**
     * Creates an [IMAPlayerAdEventType] from a string
     *
     * The string is expected to be one of the values defined in this enum class.
     *
     * @param value The string to create the event type from
     */
    internal fun fromString(value: String): IMAPlayerAdEventType {
      // Throws NoSuchElementException when no value matches; the match is case-sensitive.
      return IMAPlayerAdEventType.values().first { it.value == value }
    }
  }
}
