/*
 * Adapts a Kotlin function to a lifecycle Observer whose equality and hash follow the wrapped
 * function.
 */
package landaZo.core.presentation.flow.preconversation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class PreConversationObserver<T>(
    private val function: (T) -> Unit
) : androidx.lifecycle.Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to Observers that are also FunctionAdapters with an equal delegate.
     */
    override fun equals(other: Any?): Boolean = this.function == (other as? Observer<*>)?.let {
        other as? FunctionAdapter
    }?.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
