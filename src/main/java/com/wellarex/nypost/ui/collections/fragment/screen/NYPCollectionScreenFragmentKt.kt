/*
 * Runs the library's withArguments and then stores the back-button flag under its own key; if
 * arguments is still null afterwards, the flag is silently dropped.
 */
package com.wellarex.nypost.ui.collections.fragment.screen

import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.withArguments

fun BaseContainerScreenFragment.withArguments(params: ScreenFragmentParams, showsBackButton: Boolean): BaseContainerScreenFragment {
    return this.withArguments(params).apply {
        arguments?.putBoolean("ARG_SHOWS_BACK_BUTTON", showsBackButton)
    }
}
