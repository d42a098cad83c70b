/*
 * Holds the main screen's state: the app document from the repository, which bottom-navigation
 * item is selected, and a list of back-stack entry names. Construction starts the remote config
 * fetch and the app fetch. Each app result goes into a replaying shared flow, which is combined
 * with the remote config fetch status and exposed as LiveData. Setting sectionTheaterScreen finds
 * the matching bottom-navigation item and posts the hash of its id to sectionSelected.
 * updateCurrentBottomBarItem does the reverse, mapping such a hash back to a theater and screen
 * pair.
 */
package com.wellarex.nypost.ui.redesing.viewModel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.news.screens.models.base.App
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.offline.NetworkData
import com.news.screens.repository.repositories.AppRepository
import com.sylavel.newskit.NKAppConfig
import com.wellarex.nypost.firebaseConfig.NYPFirebaseRemoteConfig
import com.wellarex.nypost.models.BottomNavItem
import com.wellarex.nypost.models.NYPCollectionTheaterMetadata
import com.wellarex.nypost.models.Resource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class NYPMainActivityViewModel(
    private val appRepository: AppRepository,
    private val appConfig: NKAppConfig,
    networkReceiver: NetworkReceiver,
    private val nypFirebaseRemoteConfig: NYPFirebaseRemoteConfig
) : ViewModel(), DefaultLifecycleObserver {

    private val _sectionSelected = MutableLiveData<Int>()
    val sectionSelected: LiveData<Int> = _sectionSelected

    private val _displayHomeAsUpEnabled = MutableLiveData<Boolean>()
    val displayHomeAsUpEnabled: LiveData<Boolean> = _displayHomeAsUpEnabled


    // Every network event keeps its connected state when it is mapped to the banner visibility
    private val _connectedToInternetTVVisibility = networkReceiver.networkEventsFlow
        .map { NetworkData(isConnected = it.isConnected) }
        .map { !it.isConnected }
        .asLiveData()

    val connectedToInternetTVVisibility: LiveData<Boolean> = _connectedToInternetTVVisibility

    var appInstantiated = false

    var bottomTabTitleSelected: String? = null

    private var bottomNavItems: List<BottomNavItem> = emptyList()

    private val firebaseFetchFlow = nypFirebaseRemoteConfig.fetchingStatusFlow

    /**
     * A replay of 1 gives late collectors the latest Resource. DROP_OLDEST means emit never
     * suspends, because a new value replaces an unread one.
     */
    internal val _appResponseFlow = MutableSharedFlow<Resource<App<*>>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * combine emits only after both flows have produced a value. If the app reaches Success while
     * the fetch status is still LOADING, Loading is shown. When the status changes to anything
     * else, the stored Success passes through.
     */
    private val appInitializationCombine: Flow<Resource<App<*>>> = _appResponseFlow.combine(firebaseFetchFlow) { appResponse, firebaseFetchStatus ->
        if (firebaseFetchStatus == NYPFirebaseRemoteConfig.FetchStatus.LOADING) {
            Resource.Loading()
        } else {
            appResponse
        }
    }

    /**
     * conflate lets a slow LiveData collector skip intermediate states and receive only the newest
     * Resource.
     */
    val appResponse: LiveData<Resource<App<*>>> = appInitializationCombine.conflate().asLiveData()

    /**
     * mutableSetOf keeps insertion order and ignores duplicate names, so the entries act as an
     * ordered stack of unique names.
     */
    private val _backStackEntryList: MutableSet<String> = mutableSetOf()

    val bottomNavList: List<BottomNavItem>
        get() {
            // The items are read from remote config once and then cached. If remote config returns
            // an empty list, it is read again on every access.
            if (bottomNavItems.isEmpty()) {
                bottomNavItems = nypFirebaseRemoteConfig.getBottomNavItems()
            }
            return bottomNavItems
        }


    fun getBackStackEntryList(): Array<String> = _backStackEntryList.toTypedArray()

    /**
     * Both flows declared above are already initialized here, so fetchApp can emit into
     * _appResponseFlow.
     */
    init {
        nypFirebaseRemoteConfig.fetch()
        fetchApp()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }


    var sectionTheaterScreen: Pair<String, String>? = null
        set(value) {
            field = value
            // If no item matches the current theater and screen, the item whose id is "sections"
            // is selected instead.
            val currentSelection = getCurrentBottomBarItem() ?: bottomNavList.firstOrNull { it.id == "sections" }
            // Observers receive the hash of the id string, not its index. postValue lets this
            // setter run off the main thread.
            currentSelection?.id?.let { _sectionSelected.postValue(it.hashCode()) }
        }

    fun getCurrentBottomBarItem(): BottomNavItem? {
        // This is true when the theater named by first has collection metadata whose
        // sub-navigations list the screen named by second. That lets any screen in the collection
        // select the item.
        val isTheaterCollection = (appResponse.value?.data?.theaters?.find { theater ->
            theater.id == sectionTheaterScreen?.first
        }?.metadata as? NYPCollectionTheaterMetadata)?.subNavigations?.let { subNavigations ->
            subNavigations.navigations?.map { navigationItem -> navigationItem.screensIds }?.any { screensIds ->
                screensIds.any { screenId -> screenId == sectionTheaterScreen?.second }
            }
        } ?: false

        // Example: for ("home", "s2"), an item with theaterId "home" and screenId "s1" matches
        // only if "s2" is one of the home collection's sub-navigation screens.
        return bottomNavList.find { it.theaterId == sectionTheaterScreen?.first && (it.screenId == sectionTheaterScreen?.second || isTheaterCollection) }
    }

    fun updateCurrentBottomBarItem(id: Int) {
        // The first item whose id hash equals the posted value is chosen. If its theaterId or
        // screenId is null, the selection is left unchanged.
        bottomNavList.firstOrNull { it.id.hashCode() == id }?.let { selectedBottomNavItem ->
            val (theaterId, screenId) = selectedBottomNavItem.theaterId to selectedBottomNavItem.screenId
            if (theaterId != null && screenId != null) {
                sectionTheaterScreen = Pair(theaterId, screenId)
            }
        }
    }

    fun fetchApp() {
        viewModelScope.launch {
            // The repository's Rx stream for this application id, called with no extra parameters,
            // is turned into a Flow. catch sits before onEach, so it handles failures from the
            // repository stream itself.
            val flow = appRepository.get(
                    appConfig.applicationId,
                    mapOf()
                ).asFlow()
                .onStart { _appResponseFlow.emit(Resource.Loading()) }
                .catch { _appResponseFlow.emit(Resource.Error(message = "Error loading the App")) }
                .onEach { _appResponseFlow.emit(Resource.Success(it)) }
            // An empty collect drives the chain. It runs in viewModelScope, so it stops when the
            // ViewModel is cleared.
            flow.collect()
        }
    }

    fun setSectionSelected(section: Int) {
        _sectionSelected.postValue(section)
    }

    /**
     * This replaces the contents in array order. Repeated names in the array are kept only once.
     */
    fun setBackStackEntryList(value: Array<String>) {
        _backStackEntryList.clear()
        _backStackEntryList.addAll(value)
    }

    fun lastBackStackEntry(): String? {
        return _backStackEntryList.lastOrNull()
    }

    /**
     * Re-adding an existing entry trims everything after it: for [a, b, c], adding a leaves [a].
     * An unknown entry such as d is appended.
     */
    fun addBackStackEntry(entry: String) {
        val entryIndex = _backStackEntryList.indexOf(entry)
        if (entryIndex != -1) {
            val removedItems = _backStackEntryList.drop(entryIndex + 1)
            _backStackEntryList.removeAll(removedItems)
        } else {
            _backStackEntryList.add(entry)
        }
    }

    /**
     * At least one entry is always kept. For [a, b] this removes b and returns a. For [a] it
     * returns null and leaves the set unchanged.
     */
    fun popBackStackEntry(): String? {
        return if (_backStackEntryList.size > 1) {
            val lastEntry = _backStackEntryList.last()
            _backStackEntryList.remove(lastEntry)
            _backStackEntryList.lastOrNull()
        } else {
            null
        }
    }

    companion object {
        fun get(
            activity: FragmentActivity,
            factory: ViewModelProvider.Factory
        ): NYPMainActivityViewModel {
            // This returns the same instance for the activity's ViewModelStore. The factory is
            // used only when no instance exists yet.
            return ViewModelProvider(activity.viewModelStore, factory).get(NYPMainActivityViewModel::class)
        }
    }
}
