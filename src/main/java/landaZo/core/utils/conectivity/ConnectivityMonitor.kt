/*
 * Contract for asking whether a usable network connection exists right now.
 */
package landaZo.core.utils.conectivity

interface ConnectivityMonitor {
    fun isNetworkAvailable(): Boolean
}
