/*
 * Callbacks for network failures and the return of connectivity.
 */
package landaZo.core.data.remote

interface NetworkErrorListener {

    fun onRecovered()

    fun onError(exception: Exception)
}
