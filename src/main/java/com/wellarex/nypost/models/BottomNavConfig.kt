/*
 * Holds the bottom navigation items, defaulting to an empty list.
 */
package com.wellarex.nypost.models

data class BottomNavConfig(
    val bottomNavItems: List<BottomNavItem> = emptyList(),
)
