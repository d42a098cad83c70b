/*
 * Reports a right or left touch together with an item position.
 */
package com.wellarex.nypost.frames.shout

interface NavigationItemCallback {
    fun onTouchRight(position: Int)
    fun onTouchLeft(position: Int)
}
