/*
 * Presents saved articles as a non-paging collection screen filled from the injected
 * BookmarkManager. All three load paths go through obs(), so each one yields the manager's local
 * screen. A logging-only subscription to bookmark update events lasts from window attach to
 * detach.
 */
package com.sylavel.newskit.ui.collection

import android.content.Context
import android.os.Bundle

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.ui.ApplicationHandler
import com.sylavel.newskit.R
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.di.HasNewsKitComponent

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import timber.log.Timber

open class BookmarkScreenView(
    context: Context,
    applicationHandler: ApplicationHandler?,
    screenState: Bundle?
) :
    CollectionScreenView(context,
            SAVED_ARTICLES,
            SAVED_ARTICLES,
            null,
            applicationHandler,
            false,
            {},
            { Timber.e(it) },
            SAVED_ARTICLES,
            screenState
    ) {

    // Declared before the init block so the holder already exists when injection runs, because
    // property initializers execute in source order.
    private val injected = Injected()

    private var bookmarkUpdateEventsSubscription: Disposable? = null

    protected val bookmarkManager: BookmarkManager
        get() = injected.bookmarkManager

    // If neither the screen subcomponent nor an application component is found, nothing is
    // injected, and reading bookmarkManager then throws because the field is lateinit.
    init {
        id = R.id.saved_articles_container
        // Falls back to the application component when no screen subcomponent is available
        newsKitScreenSubcomponent?.inject(injected) ?: run {
            (context.applicationContext as? HasNewsKitComponent)?.newsKitComponent?.inject(injected)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bookmarkUpdateEventsSubscription = bookmarkManager.updateEvents().subscribe(
                { Timber.d("bookmarks updated") },
                { Timber.e("bookmarks updating failed") }
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the reference after dispose lets a later attach open a fresh subscription,
        // while a detached view holds none.
        bookmarkUpdateEventsSubscription?.dispose()
        bookmarkUpdateEventsSubscription = null
    }

    override val containerInfo: ContainerInfo
        get() = super.containerInfo
                .let { ContainerInfo(COLLECTION, SAVED_ARTICLES, SAVED_ARTICLES, it) }
                .apply { title = "SavedArticles" }

    override fun shouldEnablePaging(): Boolean = false

    fun applyChanges() = reset()

    // Observable.just reads localDataCollectionScreen when obs() is called, not on subscription,
    // so a subscriber sees the snapshot taken at that call.
    fun obs(): Observable<CollectionScreen<*>> {
        return Observable.just(bookmarkManager.localDataCollectionScreen)
    }

    override fun network() = obs()

    override fun networkNoCache() = obs()

    override fun cachedAndNetwork() = obs()

    class Injected {
        @Inject
        lateinit var bookmarkManager: BookmarkManager
    }

    companion object {
        const val COLLECTION = "collection"
        const val SAVED_ARTICLES = "saved-articles"
    }
}
