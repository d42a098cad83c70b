/*
 * Simple screen params that add a back-button flag, true by default, read later by the collection
 * screen menu.
 */
package com.wellarex.nypost.ui.collections.fragment.screen

import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.screen.fragment.ScreenFragmentParams

class NYPCollectionParams(screenId: String, colorStyles: Map<String, ColorStyle>, internal val _showsBackButton: Boolean = true) : ScreenFragmentParams.Simple(screenId, colorStyles)
