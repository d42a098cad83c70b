/*
 * Gives the theater pager one ContainerScreenFragment per page, with a params type chosen by
 * theater type. Both types are built from the screen id at that page and the shared color styles.
 * For example, screenIds [a, b] with type article give ArticleParams(b, colorStyles) at position
 * 1.
 */
package com.sylavel.newskit.ui.fragment

import androidx.fragment.app.FragmentManager
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.theater.fragment.BaseScreenPagerAdapter
import com.sylavel.newskit.ui.article.screen.fragment.ArticleParams
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionParams
import com.sylavel.newskit.ui.fragment.TheaterFragment.Companion.TYPE_ARTICLE
import com.sylavel.newskit.ui.fragment.TheaterFragment.Companion.TYPE_COLLECTION

open class ContainerViewScreenPagerAdapter(fragmentManager: FragmentManager) :
	BaseScreenPagerAdapter(fragmentManager) {
	override fun getParams(position: Int): ScreenFragmentParams {
		// Only the two type constants from TheaterFragment are accepted; any other type throws.
		return when (theater.type) {
			TYPE_COLLECTION -> CollectionParams(screenIds[position], colorStyles)
			TYPE_ARTICLE -> ArticleParams(screenIds[position], colorStyles)
			else -> throw Exception("Cannot get Params class for unknown theater type: ${theater.type}")
		}
	}

	override fun getScreenFragment(): ContainerScreenFragment {
		return ContainerScreenFragment()
	}
}
