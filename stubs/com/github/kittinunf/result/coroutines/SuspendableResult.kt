// Replacement for kittinunf result-coroutines (com.github.kittinunf.result.coroutines, not served by
// any registry here): the outcome of a suspending block, a value or the exception it threw.
package com.github.kittinunf.result.coroutines

sealed class SuspendableResult<out V, out E : Exception> {

    class Success<out V>(val value: V) : SuspendableResult<V, Nothing>() {
        override fun toString() = "[Success: $value]"
    }

    class Failure<out E : Exception>(val error: E) : SuspendableResult<Nothing, E>() {
        override fun toString() = "[Failure: $error]"
    }

    companion object {
        /** Runs [block]; an Exception it throws becomes a [Failure]. */
        suspend fun <V> of(block: suspend () -> V): SuspendableResult<V, Exception> =
            try {
                Success(block())
            } catch (e: Exception) {
                Failure(e)
            }

        /**
         * The same with the exception type named by the caller, as in `of<V, E> { ... }`; the unused
         * vararg only keeps the one above first when no type is named.
         */
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        suspend fun <V, E : Exception> of(vararg unused: Unit, block: suspend () -> V): SuspendableResult<V, E> =
            try {
                Success(block())
            } catch (e: Exception) {
                Failure(e as E)
            }
    }
}

/** Maps the exception of a failure with [transform]; a success is returned as it is. */
suspend fun <V, E : Exception, E2 : Exception> SuspendableResult<V, E>.mapError(
    transform: suspend (E) -> E2
): SuspendableResult<V, E2> = when (this) {
    is SuspendableResult.Success -> this
    is SuspendableResult.Failure -> SuspendableResult.Failure(transform(error))
}
