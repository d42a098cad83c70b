/*
 * Singleton function object that receives a Throwable and does nothing with it.
 */
package com.sylavel.newskit.data

internal object PrefetchManifestIgnoreError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // no-op
    }
}
