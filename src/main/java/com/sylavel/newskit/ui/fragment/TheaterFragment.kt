/*
 * Hosts a theater's pager and sets toolbar scrolling by theater type once the app and theater data
 * have loaded. The pager adapter matches the type constants here to choose screen params.
 */
package com.sylavel.newskit.ui.fragment

import com.google.android.material.appbar.AppBarLayout
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.fragment.BaseTheaterFragment

open class TheaterFragment: BaseTheaterFragment {
	constructor() : super()

	constructor(layoutId: Int): super(layoutId)

	override fun getScreenPagerAdapter(): ContainerViewScreenPagerAdapter {
		return ContainerViewScreenPagerAdapter(childFragmentManager)
	}

	override fun onDataLoaded(app: App<*>, theater: Theater<*, *>) {
		super.onDataLoaded(app, theater)
		setToolbarScrolling(theater)
	}

	protected open fun setToolbarScrolling(theater: Theater<*, *>) {
		// Article theaters let the toolbar scroll away and come back on any upward scroll, while
		// every other type pins it with flags 0. Without a toolbar nothing changes, and the cast
		// throws if the toolbar is not inside an AppBarLayout.
		toolbar()?.let { toolbar ->
			if (theater.type == TYPE_ARTICLE) {
				(toolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
			} else {
				(toolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
			}
		}
	}

	companion object {
		const val TYPE_COLLECTION = "collection"
		const val TYPE_ARTICLE = "article"
	}
}
