package com.wellarex.nypost.ui.collections.fragment.screen

import com.news.screens.ui.screen.fragment.ScreenFragmentParams

/**
 * Shows the back button by default; the pager adapter always passes its own flag.
 */
class NYPCollectionParams(screenId: String, colorStyles: Map<String, Any?>, internal val _showsBackButton: Boolean = true) : ScreenFragmentParams.Simple(screenId, colorStyles)
