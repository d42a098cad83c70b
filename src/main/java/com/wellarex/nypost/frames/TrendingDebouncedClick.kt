/*
 * Handles a tap on one item of a trending carousel, debounced by the base listener. It reads the
 * tapped frame's article id and theater id, sends a tap event and a carousel-click event on that
 * frame's event bus, and then asks the frame's router to open a Theater. The Theater gets the ids
 * of every article frame in the list that shares the tapped frame's theater id, in list order. If
 * the tapped frame is not an article frame, or it has no router or no article id, nothing is sent
 * or opened.
 */
package com.wellarex.nypost.frames

import android.view.View

import androidx.core.os.bundleOf

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.frames.Frame
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.wellarex.nypost.events.ArticleTapEvent
import com.wellarex.nypost.events.CarouselClick
import com.wellarex.nypost.frames.params.NYPArticleFrameParams
import com.wellarex.nypost.ui.NYPContainerInfo

/**
 * OnClick listener created with a set of Frames (eligible to be opened on a Theater)
 * and a position. The frame at that position is the one opened; its theaterId
 * (or "trending-gallery" when missing) selects which frames' articles go to the Theater.
 */
class TrendingDebouncedClick(
    private val position: Int,
    private val frame: List<Frame<*>>
) : DebouncedOnClickListener() {

    override fun onDebouncedClick(v: View) {
        // Position must be a valid index into the list, or this lookup throws; a non-article frame
        // becomes null and stops the click.
        val clickedFrame = frame[position] as? NYPArticleFrame
        val router = clickedFrame?.router
        val theaterId =
            (clickedFrame?.params as? NYPArticleFrameParams)?.theaterId ?: "trending-gallery"

        if (clickedFrame != null && router != null) {
            // This is a hard cast, so here the params are expected to be NYPArticleFrameParams.
            val articleFrameParams = clickedFrame.params as NYPArticleFrameParams
            val articleId = articleFrameParams.articleId

            if (articleId != null) {

                val containerInfo = ContainerInfo(
                    "Article",
                    articleId,
                    theaterId,
                    clickedFrame.containerInfo
                ).also { it.title = (clickedFrame.params as NYPArticleFrameParams).title?.text }

                // The slot label is 1-based: position 0 is reported as "Slot 1".
                val tap = ArticleTapEvent(
                    "Article Selected from Trending Now",
                    "Slot ${position + 1}"
                )
                tap.containerInfo = containerInfo
                clickedFrame.eventBus.send(tap)
                // Both events carry the same container info, and the tap event is sent before the
                // carousel click.
                clickedFrame.eventBus.send(CarouselClick(articleId, containerInfo))

                // The elvis binds tighter than ==, so a missing theater id counts as
                // "trending-gallery" on both sides. For example, theater ids [null, "x", null]
                // with a null clicked id keep the first and third frames. Frames without an
                // article id are dropped.
                val articlesIds = frame.asSequence()
                    .mapNotNull { it as? NYPArticleFrame }
                    .filter {
                        (it.params as NYPArticleFrameParams).theaterId
                            ?: "trending-gallery" == theaterId
                    }
                    .mapNotNull {
                        (it.params as NYPArticleFrameParams).articleId
                    }.toList()

                // The screen title falls back to an empty string. The extras bundle is null unless
                // the container info is an NYPContainerInfo with vendor extensions.
                router.goToScreen(
                    v.context,
                    articlesIds,
                    clickedFrame.colorStyles,
                    articleId,
                    theaterId,
                    "article",
                    clickedFrame.containerInfo?.title ?: "",
                    (clickedFrame.containerInfo as? NYPContainerInfo)?.nypVendorExtensions?.let {
                        bundleOf("ArticleTheaterActivity.vendorExtensions" to it)
                    }
                )
            }
        }
    }
}
