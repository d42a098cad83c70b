/*
 * Holds style helpers and a version checker that must be assigned before use, because reading an
 * unset one throws UninitializedPropertyAccessException.
 */
package com.news.screens.frames

import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.TextStyleHelper
import com.news.screens.util.versions.VersionChecker

@Suppress("unused")
open class FrameViewHolderInjected {
    lateinit var colorStyleHelper: ColorStyleHelper
    lateinit var textStyleHelper: TextStyleHelper
    lateinit var versionChecker: VersionChecker
}
