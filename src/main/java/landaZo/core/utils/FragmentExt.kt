package landaZo.core.utils

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.SharingStarted

/**
 * A callback that runs [block] only while the fragment still has its view, e.g. when a list
 * diff lands after the view is gone.
 */
fun Fragment.runIfViewAvailable(block: () -> Unit): Runnable = Runnable {
    if (view != null) block()
}

/** Keeps sharing for 5 seconds after the last subscriber leaves (e.g. over a rotation). */
val SharingStarted.Companion.whileSubscribed5s: SharingStarted
    get() = SharingStarted.WhileSubscribed(5_000)
