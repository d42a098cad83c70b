/*
 * Hosts one collection screen inside a parent container fragment and builds an NYPCollectionView
 * that loads the screen and reports back through loadCallback. After the load, on every resume and
 * on willAppear, it sends analytics for the screen. After the load and on every resume, it also
 * subscribes to the view's visible-frames stream and passes each emitted list to the injected
 * RequestQueue. CollectionScreenLoaded, ViewHomePageEvent and screen-view logging fire only when
 * this page is the one selected in the parent's pager. Subscriptions are disposed in onPause and
 * onDestroy, and onDestroy also removes the last enqueued frames from the queue.
 */
package com.wellarex.nypost.ui.collections.fragment.screen

import android.os.Bundle

import com.news.screens.events.EventBus
import com.news.screens.frames.Frame
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.collection.CollectionScreenView
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionParams
import com.sylavel.newskit.ui.fragment.ContainerScreenFragment
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.events.CollectionScreenLoaded
import com.wellarex.nypost.events.ViewHomePageEvent
import com.wellarex.nypost.frames.RequestQueue
import com.wellarex.nypost.models.NYPCollectionScreenMetadata
import com.wellarex.nypost.models.NYPCollectionTheater
import com.wellarex.nypost.models.NYPCollectionTheaterMetadata
import com.wellarex.nypost.ui.collections.NYPCollectionView
import com.wellarex.nypost.ui.collections.fragment.NYPCollectionFragment
import com.wellarex.nypost.ui.collections.fragment.ScreenLoadedListener
import com.wellarex.nypost.ui.collections.fragment.ScrollTopEvent
import com.wellarex.nypost.ui.collections.fragment.viewmodel.NYPCollectionFragmentViewModel
import com.wellarex.nypost.ui.fragment.HasTitleFrag
import com.wellarex.nypost.ui.fragment.ScreenLoadedEmitter
import com.wellarex.nypost.utils.crashlytics.CrashlyticsLogger

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer

import java.lang.ref.WeakReference
import javax.inject.Inject

class NYPCollectionScreenFragment :
    ContainerScreenFragment(), HasTitleFrag, ScreenLoadedEmitter, CrashlyticsLogger {

    @Inject
    lateinit var requestQueue: RequestQueue
    @Inject
    lateinit var eventBus: EventBus

    /**
     * The view and the loaded screen are held weakly, so this fragment never keeps them alive; the
     * getters may return null and every use goes through a safe call.
     */
    private var collectionScreenViewRef: WeakReference<CollectionScreenView> =
        WeakReference(null)
    private var collectionScreenRef: WeakReference<CollectionScreen<*>?> = WeakReference(null)

    /**
     * Starting from empty disposables makes the first dispose() calls no-ops.
     */
    private var framesDisposable: Disposable? = Disposables.empty()
    private var eventBusDisposable: Disposable? = Disposables.empty()

    /**
     * The most recent frames list handed to requestQueue, kept only so onDestroy can remove
     * exactly those frames again.
     */
    private var lastHandledFrames: List<Frame<*>> = emptyList()

    override val analyticsEventBus: EventBus?
        get() = eventBus

    private val shouldShowBackButton: Boolean by lazyNotThreadSafe {
        arguments?.getBoolean(ARG_SHOWS_BACK_BUTTON) ?: false
    }

    /**
     * Requires params to be an NYPCollectionParams; with any other type this cast throws.
     */
    private val collectionParams: NYPCollectionParams
        get() = params as NYPCollectionParams

    private var collectionScreenView: CollectionScreenView?
        get() = collectionScreenViewRef.get()
        set(screenView) {
            collectionScreenViewRef = WeakReference(screenView)
        }

    private var collectionScreen: CollectionScreen<*>?
        get() = collectionScreenRef.get()
        set(screen) {
            collectionScreenRef = WeakReference(screen)
        }
    /**
     * Stores the loaded screen before running the post-load work, because that work reads
     * collectionScreen to notify the parent listener. It refreshes the back button only when the
     * parent is visible.
     */
    private val loadCallback: Consumer<CollectionScreen<*>> = Consumer {
        collectionScreen = it
        doAfterCollectionScreenLoaded()
        if (isParentFragVisible) {
            viewModel?.screenMenu?.setBackButtonVisibility()
        }
    }
    private val errorCallback: Consumer<Throwable> = Consumer {}

    /**
     * When the parent NYPCollectionFragment shows its edition picker, the key comes from the
     * parent theater's edition-picker entry for this fragment's theater. For example, the parent
     * theater may list an entry {theater "B", screenId "s1"} and this fragment's theater may be
     * "B"; the result is then "s1". first() requires app.theaters to contain the parent's theater
     * id.
     */
    override val barStyleKey: String get() {

        parentFragment?.let { parentFrag ->
            (parentFrag as? NYPCollectionFragment)?.let { collectionFrag ->
                if (!collectionFrag.isEditionPickerVisible) {
                    // With the picker hidden, the parent branch yields null, so the params-based
                    // key below is used instead.
                    return@let null
                }
                val parentTheaterId = collectionFrag.nypCollectionFragmentParams.theaterId
                val theaterId = theater?.id
                app?.theaters?.first { parentTheaterId == it.id }?.let { parentTheater ->
                    val theaterMetadata =
                        (parentTheater as? NYPCollectionTheater)?.metadata as?
                            NYPCollectionTheaterMetadata
                    theaterMetadata?.editionPicker?.firstOrNull {
                        it.theater == theaterId
                    }?.screenId
                }
            }
        }?.let {
            return it
        }

        // The fallback is this page's screenId, or the inherited key when params has no screenId.
        params.let {
            if (it is NYPCollectionParams) {
                return it.screenId ?: super.barStyleKey
            }
        }
        return super.barStyleKey
    }

    /**
     * The `!= false` test lets a missing parent count as visible. This method runs from both
     * loadCallback and onResume, so it can run more than once. Resubscribing is harmless because
     * subscribeToFramesVisibleChanged disposes the previous subscription first.
     */
    private fun doAfterCollectionScreenLoaded() {
        if (this.parentFragment?.isVisible != false) {
            subscribeToFramesVisibleChanged()
            (parentFragment as? ScreenLoadedListener)?.let { listener ->
                val pair = (params as? NYPCollectionParams)?.screenId to collectionScreen
                // The parent listener is told only when both the screenId and the loaded screen
                // exist; before the load, collectionScreen is null and this step is skipped.
                val screenId = pair.first ?: return@let
                val collectionScreen = pair.second ?: return@let
                listener.onScreenLoaded(screenId, collectionScreen)
            }
            sendCollectionScreenViewLoaded()
        }
    }

    /**
     * Injection is skipped when the application is not an NYPostApp, which leaves the lateinit
     * fields unset.
     */
    override fun inject() {
        super.inject()
        ((context?.applicationContext as? NYPostApp)?.nypnkComponent())?.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Disposing first keeps a single event-bus subscription across repeated resumes.
        eventBusDisposable?.dispose()
        eventBusDisposable = eventBus.observable().subscribe {
            if (it is ScrollTopEvent) {
                (collectionScreenView as? NYPCollectionView)?.smoothScrollToTop()
            }
        }

        doAfterCollectionScreenLoaded()

        // willAppear is forwarded only if the fragment is still resumed after the work above.
        if (isResumed) {
            collectionScreenView?.willAppear()
        }
    }

    /**
     * Disposes both subscriptions but keeps the references; onResume and
     * subscribeToFramesVisibleChanged replace them.
     */
    private fun clear() {
        framesDisposable?.dispose()
        eventBusDisposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
        clear()
        collectionScreenView?.willDisappear()
    }

    override fun onDestroy() {
        super.onDestroy()
        clear()
        collectionScreenView?.willDestroy()
        // Guarded because requestQueue stays uninitialized when injection was skipped.
        if (::requestQueue.isInitialized) {
            requestQueue.removeFrames(lastHandledFrames)
        }
        lastHandledFrames = emptyList()
    }

    /**
     * Resolves the theater id from this fragment's theater, then the parent view model's
     * mTheaterId, and otherwise uses an empty string.
     */
    private val theaterId: String
        get() = theater?.id ?: (parentViewModel as? NYPCollectionFragmentViewModel)?.mTheaterId
        ?: ""

    /**
     * The feed flags passed to the view come from the parent fragment's arguments. The created
     * view is remembered through the weak reference.
     */
    override fun buildScreenView(savedInstanceState: Bundle?): NYPCollectionView {
        val collParams = CollectionParams(
            screenId = collectionParams.screenId,
            colorStyles = collectionParams.colorStyles
        )
        return NYPCollectionView(
            requireContext(),
            collParams.screenId,
            theaterId,
            app,
            applicationHandler,
            false,
            loadCallback,
            errorCallback,
            null,
            null,
            isHomeTabFeed(),
            isSectionNavFeed(),
            isBottomNavFeed()
        ).also {
            collectionScreenView = it
        }
    }

    /**
     * Builds the event from the theater's sub-navigations. Take navigations [News(screenId "n",
     * children [Metro(screenId "m")])] with container id "m". The first navigation's name gives
     * name "News", News matches through its child, and subSection becomes "Metro". With container
     * id "n", no child matches, so subSection falls back to "News".
     */
    private val collectionScreenLoadedEvent: CollectionScreenLoaded
        get() {
            val containerInfo = collectionScreenView?.containerInfo
            var subNavigationTitle: String? = null
            var pageSubNavigationTitle: String? = null
            app?.theaters?.let { theaters ->
                val undefinedTheater =
                    theaters.firstOrNull { it.id == containerInfo?.theater } ?: return@let
                val theaterMetadata =
                    (undefinedTheater as? NYPCollectionTheater)?.metadata as?
                        NYPCollectionTheaterMetadata
                theaterMetadata?.subNavigations?.navigations?.let { navigations ->
                    subNavigationTitle = navigations.firstOrNull()?.name?.text
                    val subNav = navigations.firstOrNull { nypNav ->
                        // The NYPNavigation itself matches the screen
                        when {
                            nypNav.screenId == containerInfo?.id -> true
                            // Check if child of any NYPNav is present in SubNavigation
                            nypNav.children?.any {
                                it.screenId == containerInfo?.id
                            } == true -> true
                            else -> false
                        }
                    }
                    pageSubNavigationTitle =
                        (subNav?.children?.firstOrNull { it.screenId == containerInfo?.id }?.name
                            ?: subNav?.name)?.text
                }
            }
            // The name falls back from the first sub-navigation name, to the screen title, to the
            // container id, and finally to "".
            val title = subNavigationTitle ?: getScreenTitle() ?: containerInfo?.id
            return CollectionScreenLoaded(
                name = title ?: "",
                containerInfo = containerInfo,
                subSection = pageSubNavigationTitle
            )
        }

    /**
     * Visibility is checked in order: the NYPCollectionFragment's own isCurrentlyVisible, then any
     * other parent's isVisible, then this fragment's isVisible.
     */
    private val isParentFragVisible: Boolean
        get() {
            (parentFragment as? NYPCollectionFragment)?.let {
                return it.isCurrentlyVisible()
            }
            parentFragment?.let {
                return it.isVisible
            }
            return isVisible
        }

    /**
     * Compares the pager's selected index with this screen's position in the theater. With
     * screensIds ["a","b","c"] and screenId "b", the page counts as current only while index 1 is
     * selected; an id missing from the list gives -1.
     */
    override fun isCurrentVisibleScreen(): Boolean {
        if (isParentFragVisible) {
            val viewPagerIndex =
                parentViewModel?.viewPagerIndexSelected?.value
            val currentFragmentIndex = theater?.screensIds?.indexOf(collectionParams.screenId)
            return viewPagerIndex == currentFragmentIndex
        }
        return false
    }

    private fun subscribeToFramesVisibleChanged() {
        framesDisposable?.dispose()
        framesDisposable = collectionScreenView?.getFramesObservable()?.subscribe {
            onFramesOfVisibleScreenUpdate(it)
        }
    }

    /**
     * Each emission replaces the remembered list, so onDestroy removes only the latest one. A copy
     * of the list is enqueued.
     */
    private fun onFramesOfVisibleScreenUpdate(frames: List<Frame<*>>) {
        lastHandledFrames = frames
        requestQueue.enqueueFrames(frames.toList())
    }

    /**
     * Returns a section name only for NYPCollectionScreenMetadata; any other metadata, or no
     * loaded screen, gives null.
     */
    override fun getScreenTitle(): String? {
        return (collectionScreen?.metadata as? CollectionScreenMetadata)?.let {
            return@let (it as? NYPCollectionScreenMetadata)?.sectionName
        }
    }

    /**
     * Each of the three feed flags is false unless the parent is an NYPCollectionFragment whose
     * arguments set that key to true.
     */
    private fun isHomeTabFeed(): Boolean {
        parentFragment?.let { parentFrag ->
            return (parentFrag as? NYPCollectionFragment)?.let {
                return it.arguments?.getBoolean(ARG_IS_HOME_TAB_PARAM, false) == true
            } ?: false
        }
        return false
    }

    private fun isSectionNavFeed(): Boolean {
        parentFragment?.let { parentFrag ->
            return (parentFrag as? NYPCollectionFragment)?.let {
                return it.arguments?.getBoolean(ARG_IS_SECTION_NAV_FEED_PARAM, false) == true
            } ?: false
        }
        return false
    }

    private fun isBottomNavFeed(): Boolean {
        parentFragment?.let { parentFrag ->
            return (parentFrag as? NYPCollectionFragment)?.let {
                return it.arguments?.getBoolean(ARG_IS_BOTTOM_NAV_FEED_PARAM, false) == true
            } ?: false
        }
        return false
    }

    /**
     * The home-page event fires only for a home-tab feed whose screenId is the theater's first
     * screen. For example, with screensIds ["home","sports"] it fires only on "home". The appear
     * event at the end is sent whenever a screen is loaded, even when this page is not current.
     */
    private fun sendCollectionScreenViewLoaded() {
        collectionScreenView?.let {
            if (isCurrentVisibleScreen()) {

                val homePageScreen: String? =
                    theater?.screensIds?.firstOrNull()
                if (isHomeTabFeed() && homePageScreen != null && collectionParams.screenId == homePageScreen) {
                    analyticsEventBus?.send(ViewHomePageEvent(it.containerInfo))
                }
                sendScreenLoadedEvent(collectionScreenLoadedEvent)
                logScreenViewed(it.containerInfo, collectionParams.screenId, theaterId, "Collection")
            }
        }
        collectionScreen?.let { sendScreenAppearEvent(it) }
    }

    /**
     * Forwards to the view and re-sends analytics, but unlike onResume it does not resubscribe to
     * frames or the event bus.
     */
    fun willAppear() {
        collectionScreenView?.willAppear()
        sendCollectionScreenViewLoaded()
    }

    fun willDisappear() {
        collectionScreenView?.willDisappear()
    }

    companion object {
        private const val ARG_SHOWS_BACK_BUTTON = "ARG_SHOWS_BACK_BUTTON"
        private const val ARG_IS_HOME_TAB_PARAM = "ARG_IS_HOME_TAB_PARAM"
        private const val ARG_IS_SECTION_NAV_FEED_PARAM = "ARG_IS_SECTION_NAV_FEED_PARAM"
        private const val ARG_IS_BOTTOM_NAV_FEED_PARAM = "ARG_IS_BOTTOM_NAV_FEED_PARAM"
    }
}
