// Replacement for the Result members that the served com.github.kittinunf.result:result 3.1.0
// (the version Fuel 2.3.1 brings) lacks: newer releases' getExceptionOrNull, onSuccess, onFailure.
@file:JvmName("ResultExtraKt")

package com.github.kittinunf.result

/** The failure's exception, or null for a success. */
fun <V, E : Exception> Result<V, E>.getExceptionOrNull(): E? = (this as? Result.Failure<E>)?.error

/** Runs [block] with the value of a success; returns this result for chaining. */
inline fun <V, E : Exception> Result<V, E>.onSuccess(block: (V) -> Unit): Result<V, E> {
    if (this is Result.Success<V>) block(value)
    return this
}

/** Runs [block] with the exception of a failure; returns this result for chaining. */
inline fun <V, E : Exception> Result<V, E>.onFailure(block: (E) -> Unit): Result<V, E> {
    if (this is Result.Failure<E>) block(error)
    return this
}
