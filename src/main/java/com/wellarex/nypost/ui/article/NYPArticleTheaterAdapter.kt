/*
 * Supplies the pages of an article theater, building each one as an NYPArticleView that carries
 * the adapter's domain. Every other constructor argument passes straight to the parent adapter.
 */
package com.wellarex.nypost.ui.article

import android.content.Context
import android.os.Bundle
import android.view.View
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.App
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.theater.TheaterAdapter
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.article.theater.ArticleTheaterAdapter
import io.reactivex.functions.Consumer

/**
 * domain is handed to the parent and also kept as a property, so getPageView can pass it, possibly
 * null, to every page it builds.
 */
class NYPArticleTheaterAdapter(context: Context, theaterId: String,
        screenIds: List<String>, app: App<*>, startWithNetwork: Boolean,
        sourceInitiation: ContainerInfo.SourceInitiation, screenScreenLoadListener: TheaterAdapter.ScreenLoadListener<ArticleScreen<*>>,
        private val domain: String?) : ArticleTheaterAdapter(
    context,
    theaterId,
    screenIds,
    app,
    startWithNetwork,
    sourceInitiation,
    screenScreenLoadListener,
    domain
) {
    /**
     * Pages are built as NYPArticleView with the adapter's domain, and any saved screenState is
     * passed through.
     */
    override fun getPageView(context: Context, theaterId: String, id: String, position: Int,
            app: App<*>, sourceInitiation: ContainerInfo.SourceInitiation, startWithNetwork: Boolean,
            loadCallback: Consumer<ArticleScreen<*>>?, errorCallback: Consumer<Throwable>?, applicationHandler: ApplicationHandler?,
            screenState: Bundle?): View {
        // When the caller passes a null callback, it is replaced by the parent's callback for this
        // page position. As a result, the view always receives non-null load and error handlers.
        val loadCb: Consumer<ArticleScreen<*>> = loadCallback ?: buildLoadCallbackForPosition(position)
        val errorCb: Consumer<Throwable> = errorCallback ?: buildErrorCallbackForPosition(position)
        return NYPArticleView(
            context = context,
            screenId = id,
            theaterId = theaterId,
            app = app,
            callback = loadCb,
            errorCallback = errorCb,
            domain = domain,
            screenState = screenState
        )
    }

}
