/*
 * Callback contract through which a listener receives a new title string.
 */
package com.wellarex.nypost.ui.settings.interfaces

interface TitleChangerListener {
    fun onChangeTitle(title: String)
}
