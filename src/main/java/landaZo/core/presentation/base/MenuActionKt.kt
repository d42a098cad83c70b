/*
 * Returns a lambda that runs the callback only when more than debounceTime ms have passed since
 * the last call it accepted.
 */
@file:JvmName("MenuActionKt")

package landaZo.core.presentation.base

internal fun createDebouncedCallback(debounceTime: Long, callback: () -> Unit): () -> Unit {
    // Each returned lambda captures its own copy; starting at 0 lets the first call through.
    var lastClickedTime: Long = 0
    return {
        val currentTimeInMillis = System.currentTimeMillis()
        // Strict comparison: with 750, an accepted call at 1000 blocks 1750 but lets 1751 through.
        if (currentTimeInMillis - lastClickedTime > debounceTime) {
            lastClickedTime = currentTimeInMillis
            callback.invoke()
        }
    }
}
