/*
 * Runs searches against a theater repository and keeps the latest results for the search screen.
 * performSearch cleans and URL-encodes the query, cancels any running request, then fetches a
 * search collection off the main thread. It caches the returned theater with a search frame
 * inserted at the top of its first screen. getSearchCollection returns that cached theater, or a
 * blank one-screen search theater when no result is cached. Subscribers to getUpdateEvents get
 * true after each successful search, and reset clears the query and the cache.
 */
package com.wellarex.nypost.ui.search

import android.net.Uri
import com.google.android.gms.common.util.Strings
import com.news.screens.models.base.FrameList
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.repositories.TheaterRepository
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater
import com.sylavel.newskit.util.TextUtils
import com.wellarex.nypost.frames.params.SearchFrameParams
import com.wellarex.nypost.models.NYPCollectionScreen
import com.wellarex.nypost.models.NYPCollectionScreenMetadata
import com.wellarex.nypost.models.NYPCollectionTheater
import com.wellarex.nypost.models.styles.StylesProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import timber.log.Timber

class SearchManagerImpl(
    private var schedulersProvider: SchedulersProvider,
    private var collectionRepository: TheaterRepository,
    private var appConfig: NKAppConfig,
    private val stylesProvider: StylesProvider
) : SearchManager {

    /**
     * Emits true after each successful search; a PublishSubject does not replay, so only
     * subscribers present at that moment are told.
     */
    private val updateEvents = PublishSubject.create<Boolean>()

    override fun getUpdateEvents(): Observable<*> = updateEvents

    /**
     * Holds the raw query passed through Uri.encode; getSearchFrameParams decodes it back for
     * display.
     */
    private var query = ""

    override fun getQuery(): String = query

    override val hasPerformedSearch: Boolean get() = !TextUtils.isBlank(query)

    private var theater: NYPCollectionTheater? = null

    private var disposable: Disposable? = null

    override fun getSearchCollection(): BaseCollectionTheater<*, *> {
            // Reuse the theater from the last successful search if there is one
            theater?.run {
                return theater!!
            }

            // Fills the shared SEARCH theater with a single screen whose only frame is the search
            // box, so the user sees an empty search page until results arrive.
            val collection = NYPCollectionTheater.SEARCH.apply {
                screens = listOf(NYPCollectionScreen().apply {
                    id = "search"
                    frames = FrameList(mutableListOf<FrameParams>(getSearchFrameParams()))
                    metadata = NYPCollectionScreenMetadata().apply {
                        backgroundColorID = "white"
                    }
                    styles = stylesProvider.styles
                })
            }

            return collection
        }

    override fun performSearch(query: String, listener: OnSearchListener?) {
        // Commas, slashes and dots become spaces before encoding; for example "a/b.c" becomes "a b
        // c", which URLEncoder turns into "a+b+c". Blank input passes through unchanged.
        val posi32CompatibleSearchQuery = if (!Strings.isEmptyOrWhitespace(query)) {
            query.replace(',', ' ')
                .replace('/',' ')
                .replace('.', ' ')
        } else {
            query
        }

        val encodedQuery = try {
            URLEncoder.encode(posi32CompatibleSearchQuery, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            Timber.e(e, "Error encoding SearchQuery")
            // If UTF-8 is reported as unsupported, the cleaned but unencoded query is sent
            // instead.
            posi32CompatibleSearchQuery
        }

        // Set before the fetch starts, because getSearchFrameParams reads it when building the
        // frame that is added above the results.
        this.query = Uri.encode(query)

        val queryParams = HashMap<String, String>()
        queryParams["{app}"] = appConfig.applicationId
        queryParams["{theater}"] = "search"
        queryParams["{screen_ids}"] = encodedQuery

        // Disposing the previous request first keeps an older, slower search from overwriting the
        // theater after a newer one.
        cancelSearch()
        // A result with null screens is filtered out, so the listener gets neither callback; an
        // empty screens list makes get(0) throw, which reaches onError. The theater is cached
        // before the frame is added, but the frame goes into that same screen's list, so the
        // cached theater also shows the search box.
        disposable = collectionRepository.forceFetch(encodedQuery, queryParams)
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError({ e ->
                    Timber.e("Error performing search %s", e.message)
                })
                .filter({ collection ->
                    collection.screens != null
                })
                .map { it as NYPCollectionTheater }
                .doOnNext { res ->
                    theater = res
                }
                .map { it.screens?.get(0) as NYPCollectionScreen? }
                .map { it as Screen<*> }
                .doOnNext { screen ->
                    screen.frames.add(0, getSearchFrameParams())
                }
                .subscribe(
                        {
                            updateEvents.onNext(true)
                            listener?.onSuccess()
                        },
                        {
                            listener?.onError()
                        }
                )
    }

    private fun getSearchFrameParams(): com.wellarex.nypost.frames.params.SearchFrameParams {
        val searchFrameParams = SearchFrameParams()
        searchFrameParams.type = "search"
        searchFrameParams.landscapeLayoutID = "default"
        searchFrameParams.portraitLayoutID = "default"
        searchFrameParams.query = Uri.decode(query)
        searchFrameParams.ignoreContainerMargin = true
        return searchFrameParams
    }

    /**
     * Disposes the current request only when one exists and is not already disposed; the field
     * keeps its reference either way.
     */
    override fun cancelSearch() {
        disposable?.run {
            if (!disposable!!.isDisposed) {
                disposable
            } else {
                null
            }
        }?.run {
            dispose()
        }
    }

    /**
     * After this, hasPerformedSearch is false and getSearchCollection rebuilds the blank search
     * theater.
     */
    override fun reset() {
        cancelSearch()
        query = ""
        theater = null
    }

    companion object
}
