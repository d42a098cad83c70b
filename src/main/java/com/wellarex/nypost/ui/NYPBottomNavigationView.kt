/*
 * A bottom navigation bar whose menu is rebuilt from BottomNavItem lists. Each menu item id is the
 * hashCode of the item's string id, and checkItemById expects those hashed values. SECTIONS_ID and
 * ALERTS_ID are such hashes. imageLoader is injected during construction from the application's
 * component, so setupNavList can load icons once the view exists.
 */
package com.wellarex.nypost.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.news.screens.ui.tools.ImageLoader
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.models.BottomNavItem

class NYPBottomNavigationView(
    context: Context,
    attrs: AttributeSet?
) : BottomNavigationView(context, attrs) {

    companion object {
        val SECTIONS_ID = "sections".hashCode()
        val ALERTS_ID = "alerts".hashCode()
    }

    lateinit var imageLoader: ImageLoader

    /**
     * The cast throws ClassCastException if the application context is not NYPostApp.
     */
    init {
        (context.applicationContext as NYPostApp).nypSubComponents().flavorSubComponent.inject(this)
    }

    private fun uncheckAllItems() {
        // Making the group non-exclusive for a moment lets every item be unchecked; exclusive
        // checking is restored afterwards.
        menu.setGroupCheckable(0, true, false)
        for (i in 0 until menu.size()) {
            menu.getItem(i).isChecked = false
        }
        menu.setGroupCheckable(0, true, true)
    }

    fun setupNavList(bottomNavList: List<BottomNavItem>) {
        menu.clear()
        // Icons load synchronously on the calling thread, and each item is placed in menu order by
        // its list index.
        bottomNavList.forEachIndexed { index, item ->
            item.drawable = imageLoader.loadDrawableSync(context, item.icon)
            menu.add(0, item.id.hashCode(), index, item.label)
        }
        // If two items share an id string, findItem returns the first match each time, so the
        // later drawable overwrites the first icon.
        bottomNavList.forEach {
            menu.findItem(it.id.hashCode()).setIcon(it.drawable)
        }
    }

    fun checkItemById(menuId: Int) {
        // An unknown id leaves the current selection unchanged.
        val item = menu.findItem(menuId)
        if (item != null) {
            uncheckAllItems()
            item.isChecked = true
        }
    }

}
