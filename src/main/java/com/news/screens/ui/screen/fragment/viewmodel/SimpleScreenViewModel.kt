/*
 * Gives a screen view model whose menu is an EmptyScreenMenu built with the given bar-style
 * applier, and calls the overridable load hook once, during construction.
 */
package com.news.screens.ui.screen.fragment.viewmodel

import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.EmptyScreenMenu
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.ScreenMenu

open class SimpleScreenViewModel(
    val params: ScreenFragmentParams.Simple,
    val barStyleApplier: BarStyleApplier
) : ScreenViewModel(params) {

    override val screenMenu: ScreenMenu = EmptyScreenMenu(barStyleApplier)

    /**
     * Overrides of load run inside this constructor, before any subclass property initializers, so
     * they must not rely on subclass state.
     */
    init {
        load()
    }

    open fun load() {
        // Do nothing by default.
    }

}
