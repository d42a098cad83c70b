/*
 * Builds and drives the drawer menu inside a NavigationView. At construction it filters
 * NYPMenuHelper's cached list through resource filter arrays, groups it into a two-level
 * MenuElement tree, flattens that tree into adapter rows with group dividers and attaches the
 * adapter. Clicks and arrow toggles from NavigationAdapter change the tree's expanded and
 * isSelected flags and resubmit the rows, and each selection is reported to Listener as a
 * DrawerItem plus the screen ids to show. The init block relies on the properties declared above
 * it, including menus and menuElements, being initialised first in declaration order.
 */
package com.wellarex.nypost.utils

import com.wellarex.nypost.utils.NavigationViewHelper.MenuElement
import java.util.ArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.golmobile.nypost.R
import com.google.android.material.navigation.NavigationView
import com.news.screens.events.EventBus
import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig
import com.wellarex.nypost.firebaseConfig.NYPRemoteConfigKeys
import com.wellarex.nypost.models.DrawerItem
import com.wellarex.nypost.utils.typeface.TypefaceUtil

/**
 * Recursively clears selection and expansion across the whole tree, so a new selection starts from
 * a collapsed menu.
 */
fun List<MenuElement>.clean() {
    for (it in this) {
        it.isSelected = false
        it.expanded = false
        if (it.menuElements.isNotEmpty()) {
            it.menuElements.clean()
        }
    }
}

/**
 * The parent takes the given view type while its children always become type 2; nested lists are
 * converted the same way.
 */
fun MenuElement.transform(type: Int): MenuElementUi {
    val children = ArrayList<MenuElementUi>(this.menuElements.size)
    for (child in this.menuElements) {
        // Nested elements always use the child view type
        children.add(child.transform(2))
    }
    return MenuElementUi(name, id, screensIds, theater, group, expanded, type, isSelected, fontName, children)
}

class NavigationViewHelper(
    private val navigationView: NavigationView,
    private val eventBus: EventBus,
    private val typefaceUtil: TypefaceUtil,
    private val firebaseRemoteConfig: NewskitFirebaseRemoteConfig,
    private val listener: Listener,
) : NavigationAdapter.Listener {
    interface Listener {
        fun onItemSelected(drawerItem: DrawerItem, screenIds: List<String>)
    }

    /**
     * A missing or unreadable array yields an empty list, so nothing is filtered out.
     */
    private val menuItemFilterList = getStringArray(R.array.menu_item_filter_list)

    private val menuGroupFilterList = getStringArray(R.array.menu_group_filter_list)

    private val menuIdsNewChipDisplay = getStringArray(R.array.menu_ids_new_chip)

    /**
     * Taken once at construction; items whose screen id or group appears in the filter arrays
     * never reach the drawer.
     */
    private val menus = NYPMenuHelper.getAppMenuList().filter {
        it.screenId !in menuItemFilterList && it.group !in menuGroupFilterList
    }

    private val adapter = NavigationAdapter(typefaceUtil, this, menuIdsNewChipDisplay)
    /**
     * An empty array means every group gets a divider, as checked in getMenuElementUis.
     */
    private val dividerDisplayed: List<String> =
        navigationView.context.resources.getStringArray(R.array.display_separator).filterNotNull()

    /**
     * Tree node for one drawer row; expanded and isSelected are changed in place by clicks and
     * selection.
     */
    data class MenuElement(
        val name: String,
        val id: String,
        val screenId: String?,
        val screensIds: List<String>?,
        val theater: String?,
        val group: String,
        val menuElements: List<MenuElement>,
        var expanded: Boolean,
        var isSelected: Boolean = false,
        var fontName: String = ""
    )

    /**
     * Turns the configured count into the last index to keep: 5 becomes 4, while 0 becomes -1 and
     * then null, meaning no cap.
     */
    private fun getSportsMenuItemsCount(): Int? {
        return firebaseRemoteConfig
            .getInt(NYPRemoteConfigKeys.SPORTS_MENU_ITEMS_COUNT)
            ?.minus(1)?.takeIf { it >= 0 }
    }

    private fun getStringArray(stringArrayId: Int): List<String> {
        val resources = navigationView.context.resources
        // Any exception from the resource lookup becomes an empty list.
        return runCatching {
            resources.getStringArray(stringArrayId).filterNotNull()
        }.getOrNull() ?: listOf()
    }

    /**
     * Reports the item with this id, using its screensIds or else the screen ids of every item
     * sharing its theater; failing that, it reports the first item whose screensIds contain the
     * id. A null or unmatched id reports nothing.
     */
    fun selectMenuId(id: String?) {
        id ?: return

        val menuItem = menus.firstOrNull { id == it.id }
        if (menuItem != null) {
            listener.onItemSelected(
                menuItem,
                menuItem.screensIds
                    ?: menus.filter { menuItem.theater == it.theater }.mapNotNull { it.screenId }
            )
        } else {
            val filterMenuItem = menus.firstOrNull {
                it.screensIds?.contains(id) == true
            }
            if (filterMenuItem != null) {
                // Built from the matching item with screenId set to the requested id.
                val item = DrawerItem(filterMenuItem).apply {
                    screenId = id
                }
                listener.onItemSelected(item, filterMenuItem.screensIds ?: listOf())
            }
        }
    }


    /**
     * A row with children acts as its first child. The first(...) lookups throw
     * NoSuchElementException when no menu item matches.
     */
    override fun onClickedItem(menuElementUi: MenuElementUi) {
        val menu =
            menuElementUi.menuElementUIs?.firstOrNull() ?: menuElementUi

        if (menu.theater != null) {
            // Matches first on an equal screensIds list, then on id and theater together.
            val item =
                menus.firstOrNull { menu.screensIds?.let { m -> m == it.screensIds } == true }
                    ?: menus.first { menu.id == it.id && menu.theater == it.theater }
            listener.onItemSelected(
                item,
                menu.screensIds
                    ?: menus.filter { item.theater == it.theater }.mapNotNull { it.screenId },
            )
        } else {
            // With no theater the tapped row is looked up in the tree so its first child can be
            // opened.
            val menuElement = menuElements.firstOrNull {
                it.id == menuElementUi.id
            }
            val childElement = menuElement?.menuElements?.firstOrNull()

            // Opening an unselected first child expands the parent and reports that child with the
            // screens of its theater.
            if (menuElement != null && childElement != null && !childElement.isSelected) {
                menuElement.expanded = true

                val drawerItem = menus.first {
                    childElement.screenId == it.screenId && childElement.theater == it.theater
                }

                listener.onItemSelected(
                    drawerItem,
                    menus.filter {
                        childElement.theater == it.theater
                    }.mapNotNull { it.screenId },
                )
            } else {
                val menuItem =
                    menus.first {
                        menuElementUi.group == it.group && menuElementUi.id == it.id
                    }

                menuItem.theater?.let {
                    listener.onItemSelected(
                        menuItem,
                        listOf(it),
                    )
                }
            }
        }
    }

    override fun onExpandedItem(menuElementUi: MenuElementUi) {
        // Toggles the tree node with the same id and theater, then resubmits the rows so
        // ItemCallback can diff the change.
        menuElements.find { it.id == menuElementUi.id && it.theater == menuElementUi.theater }
            ?.let {
                it.expanded = !it.expanded
            }

        adapter.submitList(getMenuElementUis())
    }

    /**
     * Clears every flag, then selects the element for this screen. With no match it falls back to
     * the first menu item, and returns early when menus is empty.
     */
    fun selectedElement(theaterId: String, screenId: String) {
        menuElements.clean()
        val item =
            menus.firstOrNull { drawerItem ->
                drawerItem.screensIds?.contains(screenId) == true ||
                        (drawerItem.screenId == screenId && drawerItem.theater == theaterId)
            } ?: menus.firstOrNull() ?: return

        // Top-level match either on screensIds or on theater, screen id and group all agreeing
        // with the found item.
        val menuElement = menuElements.find { menuElement ->
            menuElement.screensIds?.contains(screenId) == true ||
                    ((menuElement.theater == item.theater) &&
                            (menuElement.screenId == item.screenId) &&
                            (menuElement.group == item.group))
        }

        val mElement =
            if (menuElement != null) {
                menuElement
            } else {
                // Failing that, the item's group parent is expanded and its matching child is
                // selected; if none exists only the expansion shows.
                val groupMenu = menuElements.find {
                    it.group == item.group
                }
                groupMenu?.apply {
                    expanded = true
                }

                groupMenu?.menuElements?.find {
                    it.screensIds?.contains(screenId) == true || it.screenId == screenId
                }
            }

        mElement?.isSelected = true
        adapter.submitList(getMenuElementUis())
    }

    /**
     * Declared before init so that block can assign it after menus and the filter arrays exist.
     */
    private val menuElements: List<MenuElement>

    init {
        // Groups are sorted alphabetically and null groups are dropped, so items with no group
        // never reach the drawer.
        val keys =
            menus.mapNotNull { it.group }
                .distinct()
                .sorted()

        val elementHasMap = menus.groupBy { it.group }

        val list = keys.flatMap { key ->
            val menuList = elementHasMap[key] ?: error("Element Not Found")

            // A collapsible item becomes the parent of the rest of its group
            menuList.find { it.collapsible == true }?.run {
                // Only the first collapsible item in a group becomes the parent; every other item,
                // including any further collapsible ones, becomes its child.
                listOf(
                    MenuElement(
                        name = name,
                        id = id,
                        screenId = screenId,
                        screensIds = screensIds,
                        theater = theater,
                        group = group,
                        menuElements = menuList.filter { it.id != id }.map {
                            MenuElement(
                                name = it.name,
                                id = it.id,
                                screenId = it.screenId,
                                screensIds = it.screensIds,
                                theater = it.theater,
                                group = it.group,
                                menuElements = listOf(),
                                expanded = false,
                                fontName = typefaceUtil.typefaceNames.menuPrimary,
                            )
                        },
                        expanded = false,
                        fontName = typefaceUtil.typefaceNames.menuPrimary,
                    ),
                )
            } ?: menuList.filter { it.id != "search" }.map {
                MenuElement(
                    name = it.name,
                    id = it.id,
                    screenId = it.screenId,
                    screensIds = it.screensIds,
                    theater = it.theater,
                    group = it.group,
                    menuElements = listOf(),
                    expanded = false,
                    fontName = when {
                        // Settings and saved-articles use the secondary menu font, which
                        // getMenuElementUis also gives a separate view type.
                        it.id == "setting" -> typefaceUtil.typefaceNames.menuSecondary
                        "saved-articles".equals(it.id, ignoreCase = true) -> typefaceUtil.typefaceNames.menuSecondary
                        else -> typefaceUtil.typefaceNames.menuPrimary
                    },
                )
            }
        }
        menuElements = list

        // The first top-level element starts out selected.
        menuElements.firstOrNull()?.isSelected = true

        adapter.submitList(getMenuElementUis())

        // When the layout has no menu_items list, the adapter is filled but never attached.
        navigationView.findViewById<RecyclerView?>(R.id.menu_items)?.apply {
            layoutManager = LinearLayoutManager(navigationView.context)
            adapter = this@NavigationViewHelper.adapter
        }
    }

    /**
     * Flattens the tree into adapter rows, each parent followed by its children when it is
     * expanded. The rows are then regrouped in tree group order with an optional divider first, so
     * groups a and b give divider-a, a's rows, divider-b, b's rows.
     */
    private fun getMenuElementUis(): List<ViewType> {
        val itemList = mutableListOf<ViewType>()
        val menuElementUis = menuElements.fold(mutableListOf<ViewType>()) { acc, menuElement ->
            // View types: 0 parent with children, 1 plain item, 2 child item, 3 settings / saved articles item
            val type = menuElement.menuElements.takeIf {
                it.isEmpty()
            }?.let {
                // A childless element gets type 3 for settings or saved articles and type 1
                // otherwise; any element with children gets 0.
                if (menuElement.id == "setting" || "saved-articles".equals(menuElement.id, ignoreCase = true)) {
                    3
                } else {
                    1
                }
            } ?: 0

            acc.add(
                menuElement.transform(type),
            )

            // Children appear only under an expanded parent, after the sports cap is applied.
            if (menuElement.expanded) {
                val childMenus =
                    filterSportsMenu(
                        list = menuElement.menuElements,
                        menuElement = menuElement,
                    ).map {
                        it.transform(2)
                    }
                acc.addAll(childMenus)
            }

            return@fold acc
        }

        menuElements.map { it.group }.distinct().forEach { group ->
            if (dividerDisplayed.isEmpty() || dividerDisplayed.contains(group)) {
                itemList.add(
                    GroupDividerUi(
                        id = "divider-$group",
                    ),
                )
            }
            val elements = menuElementUis.filter {
                // The fold adds only MenuElementUi items, so this cast holds.
                group == (it as MenuElementUi).group
            }
            itemList.addAll(elements)
        }
        return itemList
    }

    // Caps the sports submenu at the item count from remote config
    private fun filterSportsMenu(
        list: List<MenuElement>,
        menuElement: MenuElement,
    ): List<MenuElement> =
        getSportsMenuItemsCount()
            ?.takeIf { list.size > it && menuElement.id == "sport-collections" }
            ?.let { list.slice(0..it) } ?: list

    companion object
}
