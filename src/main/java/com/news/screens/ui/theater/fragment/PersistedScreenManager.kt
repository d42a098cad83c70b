/*
 * Contract for the persisted screen overlay: it provides a container inside a root view, the
 * fragment to place there, and the tag used to find and remove that fragment.
 */
package com.news.screens.ui.theater.fragment

import android.view.ViewGroup

import com.news.screens.ui.misc.ChildPersistedScreenFragment
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel

interface PersistedScreenManager {
    /**
     * BaseTheaterFragment calls this with no screen when its view is created, and calls it again
     * with the screen once one arrives.
     */
    fun getContainer(rootView: ViewGroup, persistedScreen: TheaterViewModel.PersistedScreen? = null): ViewGroup
    fun createChildPersistedScreenFragment(): ChildPersistedScreenFragment
    val tag: String
}
