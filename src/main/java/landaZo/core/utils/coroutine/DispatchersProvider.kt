/*
 * Supplies coroutine dispatchers; the lowercase io just forwards to IO.
 */
package landaZo.core.utils.coroutine

import kotlinx.coroutines.CoroutineDispatcher

interface DispatchersProvider {
    val main: CoroutineDispatcher
    val IO: CoroutineDispatcher
    val io: CoroutineDispatcher get() = IO
}
