/*
 * Hosts the search collection view in a container screen, resets its search field on
 * ClearSearchEvent and reports loads for analytics. buildScreenView creates the
 * SearchCollectionView and keeps a reference to it. When loading finishes, the loaded
 * CollectionScreen is stored, the back button is shown, and a screen-loaded event and a
 * screen-view log are sent. The bus subscription lives only from onResume to onPause. willAppear
 * sends an appear event only once a screen has loaded.
 */
package com.wellarex.nypost.ui.redesing.fragments.search

import android.os.Bundle
import android.view.MenuItem
import com.news.screens.events.EventBus
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.collection.CollectionScreenView
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionParams
import com.sylavel.newskit.ui.fragment.ContainerScreenFragment
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.events.CollectionScreenLoaded
import com.wellarex.nypost.ui.collections.fragment.AppearingFragment
import com.wellarex.nypost.ui.collections.fragment.screen.NYPCollectionParams
import com.wellarex.nypost.ui.fragment.HasTitleFrag
import com.wellarex.nypost.ui.fragment.ScreenLoadedEmitter
import com.wellarex.nypost.ui.search.SearchCollectionView
import com.wellarex.nypost.utils.crashlytics.CrashlyticsLogger
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

class NYPSearchContainerFragment : ContainerScreenFragment(),
        HasTitleFrag,
        ScreenLoadedEmitter,
        CrashlyticsLogger,
        AppearingFragment {

    private var collectionScreenView: CollectionScreenView? = null
    private var collectionScreen: CollectionScreen<*>? = null

    // EventBus used for clearing the SearchView on CollectionScreenView
    // > For posting events on ContainerScreenFragment see:
    // - analyticsEventBus (ScreenLoadedEmitter)
    @Inject
    lateinit var eventBus: EventBus
    /**
     * Starts as an empty disposable so onPause can always dispose it without a null check; each
     * onResume replaces it.
     */
    private var eventBusDisposable: Disposable = Disposables.empty()

    /**
     * Analytics events go out on the same bus that carries ClearSearchEvent.
     */
    override val analyticsEventBus get() = eventBus

    /**
     * The cast throws if the base class's params are not NYPCollectionParams.
     */
    private val collectionParams: NYPCollectionParams
        get() = params as NYPCollectionParams

    override fun getScreenTitle(): String = "Search"

    override fun inject() {
        super.inject()
        (context?.applicationContext as? NYPostApp)?.nypSubComponents()?.flavorSubComponent?.inject(this)
    }

    // Lifecycle Methods
    override fun onResume() {
        super.onResume()

        eventBusDisposable = eventBus
            .observable()
            .subscribe {
                // Other events on the shared bus are ignored, and the reset runs only when the
                // current view is a SearchCollectionView.
                if (it is ClearSearchEvent) {
                    (collectionScreenView as? SearchCollectionView)?.apply {
                        resetSearchView()
                    }
                }
            }

        // Runs on every resume as well as after a load, so the back button is shown again when the
        // fragment returns.
        doAfterCollectionScreenLoaded()
    }

    override fun onPause() {
        // Disposed before super so no ClearSearchEvent reaches the view while paused; the next
        // onResume subscribes again.
        eventBusDisposable.dispose()
        super.onPause()
    }

    // UI Methods
    override fun buildScreenView(savedInstanceState: Bundle?): SearchCollectionView {
        val screenId = collectionParams.screenId


        val params = with(collectionParams) {
            CollectionParams(screenId = screenId, colorStyles = colorStyles)
        }


        // The screen id is fixed to "search", and the theater id falls back to "search" when there
        // is no theater.
        val view = SearchCollectionView(
                requireContext(),
                screenId = "search",
                theaterId = theater?.id ?: "search",
                app = app,
                applicationHandler = applicationHandler,
                startWithNetwork = false,
                loadCallback = { onCollectionScreenLoaded(it) },
                errorCalback = { },
                domain = null,
                screenState = savedInstanceState
        )
        // Kept so the event handler, the load reporting and willDisappear can reach the view.
        collectionScreenView = view

        return view
    }

    private fun onCollectionScreenLoaded(collectionScreen: CollectionScreen<*>) {
        // Stored for willAppear; until a load completes, willAppear sends nothing.
        this.collectionScreen = collectionScreen

        doAfterCollectionScreenLoaded()
        sendCollectionScreenViewLoaded()
    }

    private fun sendCollectionScreenViewLoaded() {
        collectionScreenView?.let {
            // Sends nothing if the view has not been built yet.
            sendScreenLoadedEvent(CollectionScreenLoaded(getScreenTitle(), it.containerInfo))

            logScreenViewed(it.containerInfo, "search", "search", "Collection")
        }
    }

    private fun doAfterCollectionScreenLoaded() {
        // With no parent fragment the comparison is null == false, which is false, so the back
        // button is still set; it returns early only when a parent exists and is hidden.
        if (parentFragment?.isVisible == false) {
            return
        }

        viewModel.screenMenu.apply {
            showsBackButton = true

            setBackButtonVisibility()
        }
    }

    // AppearingFragment Methods
    override fun willAppear() {
        collectionScreen?.let {
            sendScreenAppearEvent(it)
        }
    }

    override fun willDisappear() {
        collectionScreenView?.willDisappear()
    }

    // Others
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result = super.onOptionsItemSelected(item)

        // A press on the up button also tells the view it is disappearing, after super has handled
        // the item.
        if (item.itemId == android.R.id.home) {
            willDisappear()
        }

        return result
    }

    companion object
}
