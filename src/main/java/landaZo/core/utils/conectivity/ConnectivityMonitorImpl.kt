/*
 * Answers whether the device currently has a network with internet capability by querying the
 * system connectivity service. The service is looked up once, on first use, and each check reads
 * the active network's capabilities fresh, so the answer reflects the moment of the call.
 */
package landaZo.core.utils.conectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import landaZo.core.utils.logger.OWLogger

class ConnectivityMonitorImpl(private val context: Context) : ConnectivityMonitor {
    /**
     * Resolved lazily so building the monitor does no system lookup; the context must still be
     * valid at first use.
     */
    private val connectivityManager: ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    private val networkAvailabilityFlow: Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }

            override fun onUnavailable() {
                trySend(false)
            }
        }

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(request, callback)
        trySend(isNetworkAvailable())

        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }

    override fun isNetworkAvailable(): Boolean {
        return try {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // If there is no active network or no capabilities, the comparison with true yields
            // false.
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        } catch (e: Exception) {
            OWLogger.d("Error checking network connectivity", exception = e)
            false
        }
    }
}
