/*
 * Backs the provider with the standard Dispatchers.Main and Dispatchers.IO, which are read again
 * on each property access.
 */
package landaZo.core.utils.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

internal class DispatchersProviderImpl(): DispatchersProvider {
    /**
     * The narrower MainCoroutineDispatcher type is allowed because it is a subtype.
     */
    override val main: MainCoroutineDispatcher
        get() = Dispatchers.Main
    override val IO: CoroutineDispatcher
        get() = Dispatchers.IO
}
