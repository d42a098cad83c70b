/*
 * Hosts the saved-articles collection screen. buildScreenView creates an NYPBookmarkCollectionView
 * wired to loadCallback and errorCallback and keeps it in bookmarksScreenView. Each load sets the
 * back-button flag and passes a CollectionScreenLoaded event to sendScreenLoadedEvent, then logs a
 * screen view. onResume repeats only the back-button step. inject must run before
 * analyticsEventBus is read, because it returns the lateinit eventBus, which would otherwise
 * throw.
 */
package com.wellarex.nypost.ui.redesing.fragments.bookmarks

import android.content.Context
import android.os.Bundle
import android.view.View
import com.news.screens.events.EventBus
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.collection.CollectionScreenView
import com.sylavel.newskit.ui.fragment.ContainerScreenFragment
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.events.CollectionScreenLoaded
import com.wellarex.nypost.ui.collections.NYPBookmarkCollectionView
import com.wellarex.nypost.ui.fragment.HasTitleFrag
import com.wellarex.nypost.ui.fragment.ScreenLoadedEmitter
import com.wellarex.nypost.utils.crashlytics.CrashlyticsLogger
import io.reactivex.functions.Consumer
import javax.inject.Inject

class NYPBookmarkContainerFragment : ContainerScreenFragment(), HasTitleFrag,
    CrashlyticsLogger,
    ScreenLoadedEmitter {

    @Inject
    lateinit var eventBus: EventBus

    private var bookmarksScreenView: CollectionScreenView? = null
    /**
     * Runs for each collection screen the view reports as loaded; the screen object itself is not
     * used.
     */
    private val loadCallback = Consumer<CollectionScreen<*>> {
        onCollectionScreenLoaded()
    }
    private val errorCallback = Consumer<Throwable> { }

    override val analyticsEventBus: EventBus get() = eventBus

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set at attach time, so the flag is already true before the screen view is built.
        viewModel.screenMenu.showsBackButton = true
        viewModel.screenMenu.setBackButtonVisibility()
    }

    override fun inject() {
        super.inject()
        // The application must be NYPostApp, or this cast throws ClassCastException.
        val app = requireContext().applicationContext as NYPostApp
        app.nypSubComponents().flavorSubComponent.inject(this)
    }

    override fun buildScreenView(savedInstanceState: Bundle?): View {
        val ctx: Context = requireContext()
        // The saved-articles id matches the id used in logScreenViewed and in the params of
        // NYPBookmarksFragment.
        val collectionScreenView = NYPBookmarkCollectionView(
            ctx,
            "saved-articles",
            "collections",
            null,
            null,
            false,
            loadCallback,
            errorCallback,
            null,
            null
        )
        bookmarksScreenView = collectionScreenView

        return collectionScreenView
    }

    override fun onResume() {
        super.onResume()
        doAfterCollectionScreenLoaded()
    }

    private fun onCollectionScreenLoaded() {
        doAfterCollectionScreenLoaded()
        sendCollectionScreenViewLoaded()
    }

    private fun sendCollectionScreenViewLoaded() {
        // Does nothing until buildScreenView has run. The event and the log both take
        // containerInfo from the same view.
        bookmarksScreenView?.let {
            sendScreenLoadedEvent(
                CollectionScreenLoaded(
                    getScreenTitle(),
                    bookmarksScreenView?.containerInfo
                )
            )
            logScreenViewed(
                it.containerInfo,
                "saved-articles",
                "saved-articles",
                "Collection"
            )
        }
    }

    private fun doAfterCollectionScreenLoaded() {
        val parent = parentFragment

        // Skipped only when nested in a parent that is not visible; with no parent fragment the
        // menu is always updated.
        if (parent != null && !parent.isVisible) return

        viewModel.screenMenu.apply {
            showsBackButton = true
            setBackButtonVisibility()
        }
    }

    /**
     * Also used as the title in the CollectionScreenLoaded event.
     */
    override fun getScreenTitle(): String {
        return "Saved Articles"
    }
}
