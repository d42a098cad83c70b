/*
 * Adapts a Kotlin function into a LiveData Observer: onChanged forwards each value to the wrapped
 * function. equals and hashCode delegate to that function, so two adapters wrapping the same
 * function count as the same observer.
 */
package landaZo.core.presentation.flow.commentThread

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CommentThreadFragmentViewModelSamAndroidxLifecycleObserver0(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function1<Any?, Unit> {
        return this.function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        val isEqual: Boolean
        // The other object must be both an Observer and a FunctionAdapter before the delegates are
        // compared.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        } else {
            isEqual = getFunctionDelegate() == other.getFunctionDelegate()
        }

        return isEqual
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
