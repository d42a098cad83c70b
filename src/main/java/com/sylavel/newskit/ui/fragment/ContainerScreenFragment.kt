/*
 * Hosts one screen of a theater and picks its view from the type of its params. Collection params
 * build a CollectionScreenView, article params build an ArticleScreenView, and any other type
 * throws. Both builders read the theater id and app from the base fragment, so the theater must be
 * set before the view is built. Only article loads are passed on to the view model; the collection
 * callbacks do nothing.
 */
package com.sylavel.newskit.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.article.ArticleScreenView
import com.sylavel.newskit.ui.article.screen.fragment.ArticleParams
import com.sylavel.newskit.ui.collection.CollectionScreenView
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionParams
import io.reactivex.functions.Consumer

open class ContainerScreenFragment : BaseContainerScreenFragment {
	constructor() : super()
	constructor(layoutId: Int) : super(layoutId)

	/**
	 * The cast throws if the host activity is not an AppCompatActivity; a detached fragment gives
	 * null.
	 */
	override fun getActionBar(): ActionBar? {
		return activity?.let {
			(it as AppCompatActivity).supportActionBar
		}
	}

	override val barStyleKey: String get() {
		// Collections key the bar style by screen id, articles by theater id; any other params
		// give an empty key, which finds no bar style of its own (the default applies).
		return if (params is CollectionParams) {
			(params as CollectionParams).screenId
		} else if (params is ArticleParams) {
			theater?.id ?: ""
		} else {
			""
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registers this fragment for the host's options menu callbacks.
		setHasOptionsMenu(true)
	}

	override fun buildScreenView(savedInstanceState: Bundle?): View {
		return when (params) {
			is CollectionParams -> {
				buildCollectionScreenView((params as CollectionParams), savedInstanceState)
			}
			is ArticleParams -> {
				buildArticleScreenView((params as ArticleParams), savedInstanceState)
			}
			else -> {
				// Null params also land here, because an is check fails on null.
				throw Exception(
					"Cannot build screen view with unknown params class: ${
						params!!.javaClass
							.simpleName
					}"
				)
			}
		}
	}

	protected open fun buildArticleScreenView(params: ArticleParams, savedInstanceState: Bundle?): View {
		// Assigned once the view is created; the load callback needs it
		var articleScreenView: ArticleScreenView? = null

		// Does nothing until the view has been assigned, so a load reported before the assignment
		// is dropped.
		val onScreenLoad: Consumer<ArticleScreen<*>> = Consumer {
			articleScreenView?.let { view ->
				onArticleScreenLoaded(it, view)
			}
		}
		val onScreenError = Consumer<Throwable> { }

		// The theater id is forced non-null, so this throws when no theater is set.
		return ArticleScreenView(
			requireContext(),
			params.screenId,
			theater?.id!!,
			app,
			onScreenLoad,
			onScreenError,
			params.domain,
			savedInstanceState
		).also {
			articleScreenView = it
		}
	}

	protected open fun onArticleScreenLoaded(articleScreen: ArticleScreen<*>, articleScreenView: ArticleScreenView) {
		// Subclasses can override this to react to article loads; by default it hands the screen,
		// its view and whether this fragment is resumed to the view model.
		viewModel.onScreenLoaded(articleScreen, articleScreenView,isResumed)
	}

	protected open fun buildCollectionScreenView(
		params: CollectionParams,
		savedInstanceState: Bundle?
	): View {
		val onScreenLoad = Consumer<CollectionScreen<*>> { }
		val onScreenError = Consumer<Throwable> { }
		// Unlike the article builder, this passes the application handler and startWithNetwork
		// from params, and a null domain.
		return CollectionScreenView(
			context = requireContext(),
			screenId = params.screenId,
			theaterId = theater?.id!!,
			app = app,
			applicationHandler = applicationHandler,
			startWithNetwork = params.startWithNetwork,
			loadCallback = onScreenLoad,
			errorCalback = onScreenError,
			domain = null,
			screenState = savedInstanceState
		)
	}
}
