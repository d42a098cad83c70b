/*
 * Passes the app's process-wide foreground and background changes to RealtimeDataService. The
 * listener registers itself with the process lifecycle when constructed, and each resume or stop
 * callback logs and then calls the matching service handler.
 */
package landaZo.core.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import landaZo.core.utils.logger.OWLogger

internal class OWApplicationLifecycleListener(
    private val realtimeDataService: RealtimeDataService
) : DefaultLifecycleObserver {
    init {
        // Every new instance becomes an observer when it is built. Lifecycle expects addObserver
        // on the main thread.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        OWLogger.d("LifecycleObserver: ${OWApplicationLifecycleListener::class.java.name}:onResume")
        realtimeDataService.handleOnApplicationResume()
    }

    override fun onStop(owner: LifecycleOwner) {
        OWLogger.d("LifecycleObserver: ${OWApplicationLifecycleListener::class.java.name}:onStop")
        realtimeDataService.handleOnApplicationStop()
    }
}
