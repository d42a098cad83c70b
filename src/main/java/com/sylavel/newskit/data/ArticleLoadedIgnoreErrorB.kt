/*
 * Second singleton error handler with the same behaviour: any Throwable is discarded.
 */
package com.sylavel.newskit.data

internal object ArticleLoadedIgnoreErrorB : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // no-op
    }
}
