/*
 * Labelled "Close", with the percent suffixed by %, e.g. 40 gives "40%".
 */
package com.wellarex.nypost.ui.audio

class CloseMinimizedPersistent(
    percent: Int
) : PersistentPlayerEvent(
    "Close",
    "$percent%"
)
