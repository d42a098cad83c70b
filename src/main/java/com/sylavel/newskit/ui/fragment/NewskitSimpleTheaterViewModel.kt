/*
 * Adapts the simple theater view model to this app's metadata. The home theater id comes from
 * AppMetadata, and tab titles come from the theater's top navigation.
 */
package com.sylavel.newskit.ui.fragment

import com.news.screens.models.base.App
import com.news.screens.models.base.Navigation
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.SimpleTheaterViewModel
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.sylavel.newskit.data.screens.newskit.app.AppMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata

open class NewskitSimpleTheaterViewModel(injected: TheaterViewModel.Injected, params: TheaterFragmentParams.Simple):
    SimpleTheaterViewModel(injected, params) {
	override fun getHomeTheaterId(app: App<*>?): String? {
		// The cast to a non-null type throws if app or its metadata is null.
		return (app?.metadata as AppMetadata).homeTheater
	}

	override fun getTabsTitles(app: App<*>, theater: Theater<*, *>): List<String> {
		val titles = mutableListOf<String>()
		// Only collection theaters get titles; any other theater returns an empty list.
		if (theater.metadata is CollectionTheaterMetadata) {
			val topNav = app.getNavigation(Navigation.NavigationType.TOP, theater.id)
			val navGroups = topNav?.groups
			titles.addAll(
				if (topNav != null && navGroups != null) {
					val navItems = arrayListOf<Navigation.NavigationItem>()
					// Flattens items in group order and skips groups whose items are null. For
					// example, groups [A, B], null and [C] give titles A, B, C.
					navGroups.forEach { group ->
						navItems.addAll(group.items ?: listOf())
					}
					navItems.map { it.name.text }
				} else {
					// A missing top navigation or missing groups gives an empty list.
					null
				} ?: listOf()
			)
		}
		return titles
	}
}
