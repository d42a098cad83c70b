/*
 * Lets an item take, or clear with null, a navigation touch callback.
 */
package com.wellarex.nypost.frames.shout

interface NavigableItem {

    fun setupNavigationItemCallback(navigationItemCallback: NavigationItemCallback?)
}
