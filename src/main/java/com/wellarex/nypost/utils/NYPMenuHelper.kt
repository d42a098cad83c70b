/*
 * Builds the navigation drawer's menu list once from the app metadata and caches it for later
 * reads. setUpApp merges the base menu with the version-valid new items, adds search and settings
 * entries when they are missing, rewrites the screen and theater of the saved-articles and
 * channel-finder items, stores every id in preferences and keeps the result. getAppMenuList
 * returns that cached list, or an empty list until setUpApp has produced one.
 */
package com.wellarex.nypost.utils

import com.pixplicity.easyprefs.library.Prefs
import com.wellarex.nypost.NYPBaseNewskitApp
import com.wellarex.nypost.models.DrawerItem

object NYPMenuHelper {

    /**
     * Stays null until setUpApp builds a list; an empty list here lets the next setUpApp call
     * rebuild.
     */
    private var menus: List<DrawerItem>? = null

    fun setUpApp(newskitApp: NYPBaseNewskitApp) {
        val menusCache = menus
        // Any non-empty cache turns later setUpApp calls into no-ops, so metadata changes after
        // the first build are not picked up.
        if (menusCache.isNullOrEmpty()) {
            val appMenuList = ArrayList<DrawerItem>()
            appMenuList.addAll(newskitApp.metadata?.menu ?: emptyList())
            // Adds a fallback search entry whenever the metadata has no item with id "search".
            if (appMenuList.isEmpty() || appMenuList.find { it.id == "search"} == null) {
                val search = DrawerItem()
                search.group = "search"
                search.id = "search"
                search.screenId = "search"
                search.name = "Search"
                search.theater = "search"
                appMenuList.add(search)
            }

            if (appMenuList.size > 1) {
                // sortBy is stable, so items inside one group keep their metadata order.
                appMenuList.sortBy { it.group }
            }

            // New items go at their index inside their group, or at the end when the group or position is missing
            newskitApp.metadata?.menuNew?.filter { it.isValidVersion() }?.sortedWith(compareBy({ it.group }, { it.index }))
                    ?.forEach { drawerItem ->
                        val index = appMenuList.indexOfFirst { it.group.equals(drawerItem.group) }
                        // Example: if the group's first item sits at 4 and the new item's index is
                        // 2, it goes in at 6; a missing group, or 4 + index past the list size,
                        // appends it at the end instead.
                        val addedIndex = if (index < 0 || index + drawerItem.index > appMenuList.size) appMenuList.size else (index + drawerItem.index)
                        appMenuList.add(addedIndex, drawerItem)
                    }
            val collectionMenuId = appMenuList.find { "saved-articles".equals(it.id, true) }
            collectionMenuId?.let { menuCollection ->
                menuCollection.theater =  if (NYPAppUtils.isNYP()) "saved-articles" else "collections"
                menuCollection.screenId = "saved-articles"
            }
            val channelFinderId = appMenuList.find { it.id == "channel-finder" }
            channelFinderId?.let { menuChannelFinderId ->
                menuChannelFinderId.theater = "channel-finder"
                menuChannelFinderId.screenId = "channel-finder"
            }

            // Runs after the new items are inserted, so a missing settings entry is always
            // appended last.
            if (appMenuList.isEmpty() || appMenuList.find { it.id == "setting"} == null) {
                val setting = DrawerItem()
                setting.group = "setting"
                setting.id = "setting"
                setting.screenId = "setting"
                setting.name = "Settings"
                setting.theater = "setting"
                appMenuList.add(setting)
            }
            // Converting to a set collapses duplicate ids before they are saved.
            Prefs.putStringSet("MENU_ID_LIST", appMenuList.map { it.id }.toMutableSet())
            // Caches a read-only snapshot of the built list.
            menus = appMenuList.toList()
        }
    }

    fun getAppMenuList(): List<DrawerItem> = menus ?: emptyList()

}
