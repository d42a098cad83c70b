/*
 * Declares two no-argument callbacks, willAppear and willDisappear, for implementers.
 */
package com.wellarex.nypost.ui.collections.fragment

interface AppearingFragment {
    fun willAppear()
    fun willDisappear()
}
