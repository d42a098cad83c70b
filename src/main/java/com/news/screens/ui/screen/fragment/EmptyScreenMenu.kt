package com.news.screens.ui.screen.fragment

import android.view.MenuItem
import com.news.screens.R

/**
 * A ScreenMenu for a fragment with no menu items.
 */
open class EmptyScreenMenu(barStyleApplier: BarStyleApplier) : ScreenMenu(barStyleApplier) {
    /**
     * An empty menu still goes through inflate, so the bar style is still applied.
     */
    override val menuRes: Int
        get() = R.menu.empty_menu
    /**
     * Selections are ignored.
     */
    override fun handleItemSelected(item: MenuItem) {}
}
