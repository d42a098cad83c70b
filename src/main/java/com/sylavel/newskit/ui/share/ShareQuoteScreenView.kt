/*
 * Loads an article screen as usual, then replaces all of its frames with one share-quote frame
 * built from a template in the article's metadata. network takes the parent's result and passes it
 * to addShareQuoteParams, which builds a new screen. createShareQuoteFrame fills that frame from
 * quoteText and the metadata. networkNoCache delegates to network, so both load requests go
 * through the same transformation.
 */
package com.sylavel.newskit.ui.share

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle

import com.news.screens.models.base.App
import com.news.screens.models.base.FrameList
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Height
import com.sylavel.newskit.data.api.model.ShareQuoteFrameParams
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.article.ArticleScreenView

import io.reactivex.Observable

/**
 * The load and error callbacks given to the parent are empty lambdas, so this view does nothing
 * extra through them.
 */
@SuppressLint("ViewConstructor")
open class ShareQuoteScreenView(context: Context,
                                screenId: String,
                                theaterId: String,
                                app: App<*>?,
                                domain: String?,
                                screenState: Bundle?,
                                protected val quoteText: String)
    : ArticleScreenView(context, screenId, theaterId, app, { screen -> }, { e -> }, domain, screenState) {

    override fun networkNoCache(): Observable<ArticleScreen<*>> {
        return network()
    }

    // Swaps the loaded article's frames for a single share-quote frame; fails if none can be built.
    override fun network(): Observable<ArticleScreen<*>> {
        return super.network().flatMap {
            val screen = addShareQuoteParams(it)
            if (screen != null) {
                Observable.just(screen)
            } else {
                // The error carries no message; it is raised when the metadata is null or holds no
                // share-quote template.
                Observable.error(IllegalArgumentException())
            }
        }
    }

    protected open fun addShareQuoteParams(articleScreen: ArticleScreen<*>): ArticleScreen<*>? {
        // A null result here makes network emit an error instead of a screen.
        val metadata = articleScreen.metadata as ArticleMetadata? ?: return null
        val shareQuoteFrame = createShareQuoteFrame(metadata)
        if (shareQuoteFrame != null) {
            // Builds a new ArticleScreen from the loaded one, then sets its frames to a list
            // holding only the share-quote frame.
            val screen = ArticleScreen(articleScreen)
            screen.frames = FrameList(mutableListOf(shareQuoteFrame))
            return screen
        } else {
            return null
        }
    }

    protected open fun createShareQuoteFrame(metadata: ArticleMetadata): FrameParams? {
        // With no template share-quote frame in the metadata, no frame is built and the caller
        // returns null.
        val shareQuoteFrame = metadata.templateShareQuoteFrame ?: return null

        val shareQuoteFrameParams = ShareQuoteFrameParams(shareQuoteFrame)
        shareQuoteFrameParams.quote.text = quoteText
        // Missing author or title becomes an empty string; if the template has no author or title
        // element, that assignment is skipped.
        shareQuoteFrameParams.author?.text = metadata.author ?: ""
        shareQuoteFrameParams.title?.text = metadata.title ?: ""
        shareQuoteFrameParams.shareUrl = metadata.shareUrl
        shareQuoteFrameParams.height = Height("100ch")

        return shareQuoteFrameParams
    }
}
