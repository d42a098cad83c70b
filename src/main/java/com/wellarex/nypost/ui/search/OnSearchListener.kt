/*
 * Callbacks reporting whether a search started with performSearch succeeded or failed.
 */
package com.wellarex.nypost.ui.search

interface OnSearchListener {
    fun onSuccess()
    fun onError()
}
