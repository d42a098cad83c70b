/*
 * Ties a NetworkErrorListener's registration with a NetworkErrorHandler to an Android lifecycle.
 * After bindLifecycle, ON_START adds the listener to the handler and ON_STOP removes it.
 * ON_DESTROY calls release, which removes the listener again, drops the handler reference and
 * stops observing the lifecycle. Because the handler is nulled, any later events register nothing.
 */
package landaZo.core.data.remote

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import landaZo.core.utils.logger.OWLogger

internal class AutoRemoveNetworkErrorListener(
    private var errorHandler: NetworkErrorHandler?,
    private var listener: NetworkErrorListener?
) : LifecycleEventObserver {

    /**
     * Holds the one lifecycle currently observed, so it can be detached on rebind or release.
     */
    private var lifecycle: Lifecycle? = null

    private fun detachLifecycle() {
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    private fun registerListener() {
        listener?.let { errorHandler?.addListener(it) }
    }

    private fun unregisterListener() {
        listener?.let { errorHandler?.removeListener(it) }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val lifeSourceName = AutoRemoveNetworkErrorListener::class.java.name
        OWLogger.d("LifecycleObserver: $lifeSourceName:$event")
        when (event) {
            Lifecycle.Event.ON_START -> registerListener()
            Lifecycle.Event.ON_STOP -> unregisterListener()
            Lifecycle.Event.ON_DESTROY -> release()
            else -> {
            }
        }
    }

    fun release() {
        // Remove listener in case it has not
        // been removed in ON_STOP lifecycle.
        listener?.let { errorHandler?.removeListener(it) }
        // Once this is null, registerListener and unregisterListener do nothing, so a released
        // instance cannot re-register.
        errorHandler = null
        detachLifecycle()
    }

    fun bindLifecycle(lifecycle: Lifecycle) {
        // Rebinding first detaches from the previous lifecycle so this observer is never left
        // attached to two lifecycles.
        if (this.lifecycle != null) {
            detachLifecycle()
        }
        this.lifecycle = lifecycle
        // A newly added observer receives the events up to the lifecycle's current state, so
        // binding to an already started lifecycle registers the listener right away.
        lifecycle.addObserver(this)
    }
}
