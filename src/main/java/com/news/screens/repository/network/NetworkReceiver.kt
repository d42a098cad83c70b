/*
 * Tracks whether the device has a validated internet connection and publishes the result as a
 * NetworkData StateFlow. The same state is exposed both as a Flow and as an RxJava Observable.
 * Once registerNetworkCallbackEvents hands this callback to ConnectivityManager, each
 * availability, loss or capability change recomputes connectivity from the active network, not
 * from the network passed in. The new value is then pushed into the flow.
 */
package com.news.screens.repository.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.news.screens.repository.offline.NetworkData
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.asObservable

open class NetworkReceiver(val ctx: Context): ConnectivityManager.NetworkCallback() {
    protected val connectivityManager by lazy {
        ctx.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Created lazily, so the first access seeds the flow with the connectivity state at that
     * moment. As a StateFlow it keeps only the latest value and skips a new value equal to the
     * current one.
     */
    protected val _networkDataSubject by lazy { MutableStateFlow(latestNetworkData) }

    /**
     * Asks for a network with internet capability over Wi-Fi, cellular, VPN or Ethernet.
     */
    open val networkRequest: NetworkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        .build()

    /**
     * No callbacks arrive until this is called. Before then, subscribers see only the value seeded
     * when the flow was created.
     */
    open fun registerNetworkCallbackEvents() {
        connectivityManager.requestNetwork(networkRequest, this)
    }

    open fun networkEvents(): Observable<NetworkData> = _networkDataSubject.asObservable()

    open val networkEventsFlow: Flow<NetworkData>
        get() = _networkDataSubject

    /**
     * This is recomputed on every read by querying ConnectivityManager, rather than cached.
     */
    val latestNetworkData: NetworkData
        get() = NetworkData(
            isConnected = _isConnected
        )

    override fun onAvailable(network: android.net.Network) {
        super.onAvailable(network)
        updateNetworkSubject()
    }

    /**
     * Losing one network can still leave another active network connected, which is why the state
     * is re-read instead of set to false.
     */
    override fun onLost(network: android.net.Network) {
        super.onLost(network)
        updateNetworkSubject()
    }

    override fun onCapabilitiesChanged(
        network: android.net.Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)

        updateNetworkSubject()
    }

    private fun updateNetworkSubject() {
        _networkDataSubject.update { latestNetworkData }
    }

    /**
     * All three checks must hold. For example, a Wi-Fi network that reports INTERNET but not
     * VALIDATED yields false.
     */
    private fun isNetworkConnected(networkCapabilities: NetworkCapabilities?): Boolean {
        if (networkCapabilities == null) return false

        val hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val isValidated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        val hasTransport = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)

        return hasInternet && isValidated && hasTransport
    }

    private val _isConnected
        get() = connectivityManager.let {
            // When there is no active network, the capabilities lookup gives null, which counts as
            // disconnected.
            isNetworkConnected(it.getNetworkCapabilities(it.activeNetwork))
        } ?: false
}
