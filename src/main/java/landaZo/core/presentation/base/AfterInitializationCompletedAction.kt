/*
 * Wraps a callback taking BaseInitializationArgs so callers can invoke it like a function.
 */
package landaZo.core.presentation.base

private class AfterInitializationCompletedAction(
    private val func: (BaseInitializationArgs) -> Unit
) {
    operator fun invoke(it: BaseInitializationArgs) {
        func(it)
    }
}
