/*
 * Keeps the bookmarked articles and turns them into the frames of the bookmarks screen. After each
 * add or delete it signals updateEvents so observers can refresh. Each new article's theater is
 * loaded in the background, and failures are only logged. Frames come from the article's
 * representativeFrame when there is one; otherwise they are built from the stored title,
 * thumbnail, date and label. getRouteIds rebuilds the whole screen through
 * BookmarkCollectionBuilder to collect the article ids.
 */
package com.wellarex.nypost.ui.bookmark

import android.app.Application
import com.google.gson.Gson
import com.news.screens.events.EventBus
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextStyle
import com.news.screens.repository.local.metadata.StoredMetadata
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.NCImageView
import com.news.screens.user.UserManager
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.newskit.ui.collection.BookmarkManager
import com.wellarex.nypost.frames.params.NYPBookmarkedArticleFrameParams
import com.wellarex.nypost.models.app.DefaultTheaterProviderImpl
import com.wellarex.nypost.ui.article.NYPArticleMetadata
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class NYPBookmarkManager(private val application: Application,
                              gson: Gson,
                              userManager: UserManager,
                              appConfig: NKAppConfig,
                              eventBus: EventBus,
                              private val bookmarkCollectionBuilder: BookmarkCollectionBuilder,
                              private val typefaceUtil: TypefaceUtil,
                              private val requestParamsBuilder: RequestParamsBuilder,
                              private val theaterRepository: TheaterRepository
): BookmarkManager(NYPArticleMetadata::class.java, gson, userManager, appConfig, eventBus) {

    /**
     * Holds the theater prefetch subscriptions started in add.
     */
    private val disposable = CompositeDisposable()

    /**
     * Hands this manager to the builder, which reads the stored list back through
     * readDataFromList.
     */
    override fun getLocalDataCollectionScreen(): CollectionScreen<*> {
        return bookmarkCollectionBuilder.createCollectionScreen(this)
    }

    /**
     * Signals observers after the super call, so they see the new entry. The cast assumes
     * updateEvents returns a PublishSubject; any other type throws ClassCastException.
     */
    override fun add(metadata: StoredMetadata) {
        super.add(metadata)
        (updateEvents() as PublishSubject<Any?>).onNext(Any())

        (metadata as? NYPArticleMetadata)?.let {
            // A missing id becomes an empty string, both in the request parameters and as the
            // repository key.
            val url = requestParamsBuilder.buildParams(DefaultTheaterProviderImpl.bookmarksArticleTheaterID, listOf(it.id ?: ""))
            // The theater result is discarded; the load only runs on the io scheduler, and any
            // error is logged as a warning.
            disposable.add(
                theaterRepository.get(metadata.id ?: "", url)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { error -> Timber.w(error, "Failed to load bookmarked article theater. ${error.message}") })
            )
        }
    }

    /**
     * Signals observers after removal, matching add.
     */
    override fun delete(id: String) {
        super.delete(id)
        (updateEvents() as PublishSubject<Any?>).onNext(Any())
    }

    /**
     * Returns false when the stored metadata can't be parsed
     */
    override fun isStored(id: String) = try { super.isStored(id) } catch (error: Throwable) {
        Timber.w(error, "Failed to parse isStored() metadata. ${error.message}")
        false
    }

    /**
     * Builds the full collection screen on every call. Frames of the gallery style, and any with a
     * null articleId, are left out. The empty-bookmarks placeholder is dropped by the type filter.
     */
    fun getRouteIds(): List<String> {
        return getLocalDataCollectionScreen().frames.filterIsInstance<NYPBookmarkedArticleFrameParams>()
            .filter { it.style != "nyp-headline-gallery" }
            .map { it.articleId }.filterNotNull()
    }

    /**
     * Uses the frame stored with the metadata when there is one, and only otherwise builds one
     * from the fields. Metadata that is not an NYPArticleMetadata throws ClassCastException.
     */
    public override fun createBookmarkedFrameFromMetadata(metadata: StoredArticleMetadata): FrameParams {
        return when(val metadataFrame = (metadata as NYPArticleMetadata).representativeFrame) {
            null -> createBookmarkedFrameFromStoredMetadata(metadata)
            else -> metadataFrame
        }
    }
    private fun createBookmarkedFrameFromStoredMetadata(metadata: StoredArticleMetadata): FrameParams {
        val articleMetadata = metadata as NYPArticleMetadata
        val frame = NYPBookmarkedArticleFrameParams().apply {
            id = articleMetadata.id // the row's swipe-to-remove token, as the news kit's bookmark mapper sets it
            shareUrl = articleMetadata.shareUrl
            style = articleMetadata.bookmarkStyle
            // For example, style "nyp-headline-gallery" gives an empty articleId; any other style
            // gives the metadata id, or an empty string when that id is null.
            articleId = articleMetadata.id.takeIf { style != "nyp-headline-gallery" } ?: ""
            imageData = articleMetadata.imageData
            type = "bookmarkedarticle"
            isShowBookmark = true
            portraitLayoutID = "default"
            landscapeLayoutID = "default"
            styleID = "white-8-8-8-8"
            nypArticleMetadata = articleMetadata
        }

        // The title, image, date and label are each set only when their source field is non-null,
        // so the frame leaves absent parts unset. The title is capped at three lines.
        articleMetadata.title?.let { text ->
            val style = TextStyle().apply {
                fontName = typefaceUtil.typefaceNames.bookmarkTitle
                textColor = "#2a2a2a"
                textColorID = "veryDarkGray"
                fontSize = 15
            }
            frame.title = Text().apply {
                textStyle = style
                this.text = text
                maxNumberOfLines = 3
            }
        }
        // The image fills its bounds and is aligned to the top.
        articleMetadata.thumbnailUrl?.let {
            frame.image = Image().apply {
                url = it
                verticalAlignment = NCImageView.VerticalAlignment.TOP
                fillMode = NCImageView.FillMode.COVER
            }
        }
        // The date text is used as stored; no date formatting is done.
        articleMetadata.createdAt?.let {
            val style = TextStyle().apply {
                fontName = typefaceUtil.typefaceNames.bookmarkDate
                textColor = "#7f7f7f"
                textColorID = "greyishBrownTwo"
                fontSize = 10
            }
            val text = Text().apply {
                textStyle = style
                this.text = it
            }
            frame.date = text
        }

        // The label uses the same grey colour and size 10 as the date, but with its own font.
        articleMetadata.label?.let {
            val style = TextStyle().apply {
                fontName = typefaceUtil.typefaceNames.bookmarkLabel
                textColor = "#7f7f7f"
                textColorID = "greyishBrownTwo"
                fontSize = 10
            }
            val text = Text().apply {
                textStyle = style
                this.text = it
            }
            frame.label = text
        }

        return frame
    }
}
