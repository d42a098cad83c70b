/*
 * Forwards the screen fragment's menu work to a ScreenMenu that each subclass supplies. The
 * bar-style flag is stored on that menu, not in the view model, and inflating the menu refreshes
 * it straight away.
 */
package com.news.screens.ui.screen.fragment.viewmodel

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.LifecycleObserver
import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.common.BaseViewModel
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.ScreenMenu

/**
 * Base class for ViewModels that back screen Fragment.
 */
abstract class ScreenViewModel(
    private val params: ScreenFragmentParams
) : BaseViewModel(), LifecycleObserver {

    abstract val screenMenu: ScreenMenu

    /**
     * Reads and writes go straight to screenMenu, so the flag follows whatever menu instance the
     * subclass returns.
     */
    var isApplyBarStyle: Boolean
        get() = screenMenu.isApplyBarStyle
        set(value) {
            screenMenu.isApplyBarStyle = value
        }

    open fun inflateMenu(menu: Menu, inflater: MenuInflater, fragment: BaseContainerScreenFragment) {
        screenMenu.inflate(menu = menu, inflater = inflater, fragment = fragment)
        // Runs right after inflation so that back-button visibility and item state are correct as
        // soon as the menu items exist.
        updateMenu()
    }

    open fun updateMenu() {
        screenMenu.setBackButtonVisibility()
        screenMenu.updateState()
    }

    open fun handleMenuItemSelected(item: MenuItem) {
        screenMenu.handleItemSelected(item)
    }

    /**
     * The base version ignores currentlyVisible and passes only the screen and its view to the
     * menu.
     */
    open fun onScreenLoaded(screen: Screen<*>, screenView: BaseContainerView<*>, currentlyVisible: Boolean = true) {
        screenMenu.onScreenLoaded(screen, screenView)
    }
}
