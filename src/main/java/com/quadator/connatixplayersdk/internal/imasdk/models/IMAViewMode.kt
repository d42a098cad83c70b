package com.quadator.connatixplayersdk.internal.imasdk.models

import kotlinx.serialization.Serializable

/**
 * @property value The string value that represents the view mode.
 * @see [fromString]
 */
@Serializable
internal enum class IMAViewMode(val value: String) {
  /**
   * kotlinx.serialization encodes constant names such as FULLSCREEN, not these values.
   */
  FULLSCREEN("fullscreen"), NORMAL("normal"), THUMBNAIL("thumbnail");

  companion object {
    /**
     * Returns the [IMAViewMode] that corresponds to the supplied [value].
     *
     * The supplied [value] must be one of the values defined in [IMAViewMode].
     *
     * @param value The string value to map to the view mode
     */
    internal fun fromString(value: String) = values().first { it.value == value }
  }
}
