/*
 * Wraps the shared remote-config client to report fetch progress and to decode the
 * bottom-navigation setting. fetch() sets LOADING, asks the client to fetch and activate, and sets
 * FINISHED when the client's callback runs, so collectors of fetchingStatusFlow see LOADING then
 * FINISHED for each fetch.
 */
package com.wellarex.nypost.firebaseConfig

import com.google.gson.Gson
import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig
import com.wellarex.nypost.models.BottomNavConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class NYPFirebaseRemoteConfig(
    private val gson: Gson,
    private val newskitFirebaseRemoteConfig: NewskitFirebaseRemoteConfig
) {

    /**
     * Starts as LOADING, so a collector that subscribes before any fetch sees loading.
     */
    private val _fetchingStatus = MutableStateFlow<FetchStatus>(FetchStatus.LOADING)
    val fetchingStatusFlow: StateFlow<FetchStatus>
        get() = _fetchingStatus.asStateFlow()

    fun fetch() {
        // Resets to LOADING so a repeat fetch after FINISHED is visible; tryEmit on a StateFlow
        // never fails.
        _fetchingStatus.tryEmit(FetchStatus.LOADING)
        newskitFirebaseRemoteConfig.fetch(NewskitFirebaseRemoteConfig.FetchStrategy.FETCH_AND_ACTIVATE) {
            // Runs inside the client's completion callback.
            _fetchingStatus.tryEmit(FetchStatus.FINISHED)
        }
    }

    /**
     * An unset, empty or unparseable value gives no items.
     */
    fun getBottomNavItems() = newskitFirebaseRemoteConfig.getString("bottom_nav_items_new").let { jsonStr ->
        runCatching { gson.fromJson(jsonStr ?: "", BottomNavConfig::class.java)?.bottomNavItems }.getOrNull() ?: emptyList()
    }

    sealed class FetchStatus {
        object LOADING : FetchStatus()
        object FINISHED : FetchStatus()
    }
}
