/*
 * Declares one method for reporting a screen title, which may be null.
 */
package com.wellarex.nypost.ui.fragment

interface HasTitleFrag {
    fun getScreenTitle(): String?
}
