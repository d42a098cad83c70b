/*
 * Shows saved articles in a BookmarkScreenView and skips the parent's collection and article
 * dispatch. It installs empty params when it attaches.
 */
package com.sylavel.newskit.ui.fragment

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.sylavel.newskit.ui.collection.BookmarkScreenView

open class SavedArticlesScreenFragment : ContainerScreenFragment() {
	override fun onAttach(context: Context) {
		// Overwrites any existing arguments, so the params are in place before super.onAttach
		// runs.
		arguments = bundleOf("ARG_SCREEN_FRAGMENT_PARAMS" to ScreenFragmentParams.Empty())
		super.onAttach(context)
	}

	override fun buildScreenView(savedInstanceState: Bundle?): BookmarkScreenView {
		return BookmarkScreenView(requireContext(), applicationHandler, savedInstanceState)
	}
}
