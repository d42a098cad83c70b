/*
 * Shows search results as a collection screen whose content comes from the injected SearchManager
 * rather than a fetched feed. Both network and networkNoCache return one observable. It takes the
 * manager's current theater, restores it into the container and emits that theater's first screen.
 * toContainer then adds a paginator built from the current query and cursor, along with container
 * info, auto-refresh and a keyboard-hiding scroll listener. While the view is attached, manager
 * update events reset it; detaching cleans up paging state and disposes that subscription.
 */
package com.wellarex.nypost.ui.search

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.container.Container
import com.news.screens.ui.layoutmanager.FramesLayoutManager
import com.news.screens.ui.transform.ContainerMapper
import com.news.screens.util.config.ConfigProvider
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater
import com.sylavel.newskit.ui.collection.CollectionScreenView
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.models.NYPCollectionScreenMetadata
import com.wellarex.nypost.models.app.DefaultTheaterProviderImpl
import com.wellarex.nypost.ui.PagingPersistenceHelper
import com.wellarex.nypost.ui.collections.NYPCollectionPaginator
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@SuppressLint("ViewConstructor")
class SearchCollectionView(
    context: Context,
    screenId: String,
    theaterId: String,
    app: App<*>?,
    applicationHandler: ApplicationHandler?,
    startWithNetwork: Boolean,
    loadCallback: Consumer<CollectionScreen<*>>,
    errorCalback: Consumer<Throwable>,
    domain: String?,
    screenState: Bundle?
) : CollectionScreenView(
    context,
    screenId,
    theaterId,
    app,
    applicationHandler,
    startWithNetwork,
    loadCallback,
    errorCalback,
    domain,
    screenState
) {
    /**
     * These are filled by the component injection in init, so they can only be read after
     * construction.
     */
    @Inject
    lateinit var pagingRepository: TheaterRepository
    @Inject
    lateinit var configProvider: ConfigProvider
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var searchManager: SearchManager
    /**
     * Receives the container and paginator in toContainer, writes into saved state in
     * saveInstanceState and is cleaned up on detach.
     */
    private val pagingPersistenceHelper = PagingPersistenceHelper()
    private var updateEventsSubscription: Disposable? = null

    init {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
    }

    override fun toContainer(screen: CollectionScreen<*>): Container {
        val container = super.toContainer(screen)
        container.setTag(this.screen?.id)
        if (shouldEnablePaging()) {
            // The cursor falls back to an empty string when there is no screen, metadata or
            // cursor.
            val cursor = (this.screen?.metadata as NYPCollectionScreenMetadata?)?.cursor ?: ""
            val paginator = NYPCollectionPaginator(
                pagingRepository,
                configProvider,
                searchManager.getQuery(),
                cursor,
                getParams(),
                schedulersProvider,
                null,
                frameInjector,
                eventBus
            )
            // The paginator is tracked before paging is enabled, so the helper holds it for
            // saveInstanceState and cleanup.
            pagingPersistenceHelper.trackPaging(container, paginator)
            container.enablePaging(paginator)
        }

        containerInfo?.also { container.setContainerInfo(it) }
        this.screen?.refreshDateTime?.let { setAutoRefreshTime(it) }
        container.addOnScrollListener(scrollListener)
        return container
    }

    /**
     * Brace-wrapped keys pair the application id and the search theater id for the paginator.
     */
    private fun getParams(): MutableMap<String, String> {
        return mutableMapOf(
                "{app}" to appConfig.applicationId,
                "{theater}" to DefaultTheaterProviderImpl.searchTheaterID
        )
    }

    private fun hideKeyboard(container: Container) {
        val inputMethodManager =
            container.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(container.windowToken, 0)
    }

    /**
     * Recomputed on each read; null until a screen is loaded, which also makes toContainer skip
     * setContainerInfo.
     */
    override val containerInfo: ContainerInfo? get() {
        if (screen == null) {
            return null
        }
        return ContainerInfo(
            "collection",
            DefaultTheaterProviderImpl.searchArticleTheaterID,
            DefaultTheaterProviderImpl.searchTheaterID
        ).apply {
            title = "Search"
            this.sourceInitiation = this@SearchCollectionView.sourceInitiation
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Every update event from the manager resets the view.
        updateEventsSubscription = searchManager.getUpdateEvents().subscribe {
            reset()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pagingPersistenceHelper.cleanup()
        // The subscription is only set in onAttachedToWindow, so null here means the view detached
        // without having attached.
        if (updateEventsSubscription != null) {
            updateEventsSubscription?.dispose()
        } else {
            Timber.e("Update subscription was null")
        }
    }

    override fun saveInstanceState(state: Parcelable?): Parcelable? {
        var instanceState: Parcelable? = super.saveInstanceState(state)

        // Paging state is saved only when orientation changes are supported and the base state is
        // a Bundle.
        if (appConfig.orientationChangeSupported) {
            if (instanceState is Bundle) {
                pagingPersistenceHelper.updateState(instanceState)
            }
        }

        return instanceState
    }

    /**
     * The keyboard is hidden before the base call whenever the screen disappears.
     */
    override fun willDisappear() {
        container?.let { hideKeyboard(it) }
        super.willDisappear()
    }

    // No message banner is shown on the search screen
    override fun showMessageBanner(message: String, actionText: String, action: Runnable) {

    }

    private fun updateTheater(theater: Theater<*, *>) {
        val bundle = Bundle()
        // Wraps the theater under the key "THEATER" so the base restoreContainer can rebuild from
        // it.
        bundle.putSerializable("THEATER", theater)
        super.restoreContainer(bundle)
    }

    /**
     * Both load paths return the manager's results, so no cached copy is used.
     */
    override fun network(): Observable<CollectionScreen<*>> {
        return networkNoCache()
    }

    override fun networkNoCache(): Observable<CollectionScreen<*>> {
        return searchScreenObservable
    }

    /**
     * Returns a new mapper on each call, so search containers get the layered redesign styles.
     */
    override fun getContainerMapper(): ContainerMapper<CollectionScreen<*>> {
        return NYPSearchCollectionScreenContainerMapper()
    }

    /**
     * A getter, so each access builds a new observable; Observable.just reads getSearchCollection
     * at that access, not at subscription.
     */
    private val searchScreenObservable: Observable<CollectionScreen<*>>
        get() = Observable.just(searchManager.getSearchCollection())
            .map { theater: Theater<*, *> -> theater as BaseCollectionTheater<*, *> }
            .doOnNext { newTheater -> updateTheater(newTheater) }
            .flatMap { theater: BaseCollectionTheater<*, *> ->
                if (theater.screens?.isEmpty() == true) {
                    // Because it is thrown inside flatMap, subscribers receive this as an error.
                    throw Exception("Empty theater received")
                }
                // Only the first screen is emitted; for example, a theater with three screens
                // yields screens[0].
                Observable.fromArray(theater.screens?.get(0))
            }
            .map { screen -> screen as CollectionScreen<*> }

    /**
     * Clears the manager's search before resetting the view.
     */
    fun resetSearchView() {
        searchManager.reset()
        reset()
    }

    /**
     * Hides the keyboard when a scroll state change finds the first visible position at 1 or more:
     * position 0 keeps it open and position 1 hides it. Layout managers other than
     * FramesLayoutManager are ignored.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            recyclerView.layoutManager?.let {
                (it as? FramesLayoutManager)?.findFirstVisiblePosition(true)?.let { firstVisibleItem ->
                    if (firstVisibleItem >= 1) {
                        container?.let { container -> hideKeyboard(container) }
                    }
                }
            }
        }
    }
}
