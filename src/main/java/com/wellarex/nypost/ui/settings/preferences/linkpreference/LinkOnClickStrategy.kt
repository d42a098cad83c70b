/*
 * One-method contract that LinkPreference runs when its row is clicked.
 */
package com.wellarex.nypost.ui.settings.preferences.linkpreference

interface LinkOnClickStrategy {

    fun onClick()

}
