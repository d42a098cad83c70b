/*
 * Pairs a menu title with the callback to run when it is chosen.
 */
package landaZo.core.presentation.base

internal data class MenuAction(
    val title: String,
    val callback: () -> Unit
) {
    companion object {
        /**
         * Wraps the callback in a time gate; each call builds a new lambda, so two actions made
         * from the same inputs compare unequal.
         */
        fun debounced(title: String, debounceTime: Long = 750L, callback: () -> Unit): MenuAction =
            MenuAction(
                title = title,
                callback = createDebouncedCallback(debounceTime = debounceTime, callback = callback)
            )
    }
}
