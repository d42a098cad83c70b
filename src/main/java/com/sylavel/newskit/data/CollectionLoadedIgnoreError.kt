/*
 * Singleton function object that takes a Throwable and ignores it entirely.
 */
package com.sylavel.newskit.data

internal object CollectionLoadedIgnoreError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // no op
    }
}
