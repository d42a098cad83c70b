/*
 * Singleton error handler that accepts a Throwable and silently discards it.
 */
package com.sylavel.newskit.data

internal object ArticleLoadedIgnoreErrorA : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // no-op
    }
}
