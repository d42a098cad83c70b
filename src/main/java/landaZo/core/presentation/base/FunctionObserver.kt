package landaZo.core.presentation.base

import androidx.lifecycle.Observer

/**
 * Wrappers of the same function compare equal, so a new wrapper matches one already registered.
 */
internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
