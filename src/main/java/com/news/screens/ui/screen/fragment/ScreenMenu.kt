/*
 * Base for a screen's options menu, bound to its fragment when inflate is called. Until then, and
 * whenever that fragment is not resumed, setBackButtonVisibility and updateState do nothing.
 * Subclasses supply the menu resource and item handling, and may turn bar styling off.
 */
package com.news.screens.ui.screen.fragment

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.annotation.MenuRes
import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView

abstract class ScreenMenu(val barStyleApplier: BarStyleApplier) {
    /**
     * Assigned only by inflate.
     */
    protected lateinit var fragment: BaseContainerScreenFragment
    @get:MenuRes
    abstract val menuRes: Int
    protected var menu: Menu? = null
    open var showsBackButton: Boolean = false
    open var isApplyBarStyle: Boolean = true

    /**
     * Runs only for a bound, resumed fragment; the bar style is reapplied unless isApplyBarStyle
     * is false.
     */
    open fun setBackButtonVisibility() {
        if (isCurrentVisibleFragment()) {
            fragment.getActionBar()?.setDisplayHomeAsUpEnabled(showsBackButton)
            if (isApplyBarStyle) {
                barStyleApplier.applyStyle(fragment)
            }
        }
    }

    open fun onStateUpdated() {}

    fun updateState() {
        if (isCurrentVisibleFragment()) {
            onStateUpdated()
        }
    }
    open fun onScreenLoaded(screen: Screen<*>, screenView: BaseContainerView<*>) {}

    /**
     * The isInitialized check keeps calls made before inflate from throwing.
     */
    protected open fun isCurrentVisibleFragment(): Boolean = ::fragment.isInitialized && fragment.isResumed

    open fun inflate(menu: Menu, inflater: MenuInflater, fragment: BaseContainerScreenFragment) {
        this.menu = menu
        // Stored before applyStyle runs, so later visibility checks refer to this fragment;
        // styling here ignores the resumed state.
        this.fragment = fragment
        inflater.inflate(menuRes, menu)
        if (isApplyBarStyle) {
            barStyleApplier.applyStyle(fragment)
        }
    }

    abstract fun handleItemSelected(item: MenuItem)
}
