package com.wellarex.nypost.utils

import com.wellarex.nypost.utils.NavigationViewHelper.MenuElement
import java.util.ArrayList

/**
 * Recursively clears selection and expansion in place throughout the tree.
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
 * Only this element receives the given view type.
 */
fun MenuElement.transform(type: Int): MenuElementUi {
    val children = ArrayList<MenuElementUi>(this.menuElements.size)
    for (child in this.menuElements) {
        // Nested elements always use the child view type
        children.add(child.transform(2))
    }
    return MenuElementUi(name, id, screensIds, theater, group, expanded, type, isSelected, fontName, children)
}
