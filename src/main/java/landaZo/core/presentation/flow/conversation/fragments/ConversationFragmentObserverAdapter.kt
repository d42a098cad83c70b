/*
 * Wraps a one-argument function as a LiveData Observer whose equality and hash come from the
 * wrapped function, not from the wrapper.
 */
package landaZo.core.presentation.flow.conversation.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ConversationFragmentObserverAdapter(
    private val function: Function1<*, *>,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        // The function's real parameter type is not checked here, so the value is passed through
        // as it arrives.
        @Suppress("UNCHECKED_CAST")
        (function as Function1<Any?, Unit>).invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any Observer that is also a FunctionAdapter is equal when both delegate to equal
            // functions. Everything else is unequal.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
