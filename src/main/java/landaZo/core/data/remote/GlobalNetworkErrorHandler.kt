/*
 * Shares one network state among listeners: a connected flag, starting true, and the most recent
 * error. onError and onHttpError mark the state disconnected, store the exception and pass it to
 * every listener. recover restores the connected state and notifies all listeners. A listener
 * added later is first told the current state, then kept for future events.
 */
package landaZo.core.data.remote

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.HttpException

internal class GlobalNetworkErrorHandler : NetworkErrorHandler {

    @Volatile
    private var lastError: Exception? = null
    /**
     * A copy-on-write set ignores duplicate listeners, and each forEach runs over a snapshot, so a
     * listener removing itself during a callback does not disturb the loop.
     */
    private val listeners = CopyOnWriteArraySet<NetworkErrorListener>()

    private val connected = AtomicBoolean(true)

    override fun addListener(listener: NetworkErrorListener) {
        // Because connected starts true, a listener added before any error is told it has
        // recovered.
        if (connected.get()) {
            listener.onRecovered()
        } else {
            lastError?.run { listener.onError(this) } // Notify with last active error
        }
        listeners.add(listener)
    }

    override fun onError(exception: Exception) {
        connected.set(false)
        lastError = exception
        listeners.forEach { it.onError(exception) }
    }

    /**
     * HTTP failures are handled exactly like other errors, and listeners receive them through the
     * same onError callback.
     */
    override fun onHttpError(exception: HttpException) {
        connected.set(false)
        lastError = exception
        listeners.forEach { it.onError(exception) }
    }

    override fun removeListener(listener: NetworkErrorListener) {
        listeners.remove(listener)
    }

    override fun recover() {
        connected.set(true)
        lastError = null
        listeners.forEach { it.onRecovered() }
    }
}
