/*
 * Stores values in memory under a combined "domain-key" string, each paired with an expiry time in
 * milliseconds. Reads check that time against the TimeProvider clock, and dump empties the whole
 * cache.
 */
package com.news.screens.repository.cache

import android.annotation.SuppressLint
import android.util.LruCache
import com.news.screens.util.time.TimeProvider

@SuppressLint("NewApi")
open class LRUMemoryCache(
    val memoryCacheSize: Int,
    private val time: TimeProvider,
) : MemoryCache {

    protected open val lruCache by lazy { LruCache<String, Pair<Long /* expiredMs */, Any?>>(memoryCacheSize * 1024 * 1024) }

    override fun read(domain: String, key: String, acceptExpired: Boolean): Any? {
        val compound = lruCache.snapshot()["$domain-$key"]
        val expiredMs = compound?.component1() ?: return null
        // An entry counts as expired only once the clock passes its stored time. With expiredMs
        // 1000, a read at 1000 still returns the value, while a read at 1001 returns null unless
        // acceptExpired is true.
        if (!acceptExpired && time.getCurrentTimeMillis() > expiredMs) {
            return null
        }
        return compound.component2()
    }

    override fun write(domain: String, key: String, value: Any, expiredAt: Long) {
        lruCache.put(
            "$domain-$key",
            Pair(expiredAt, value)
        )
    }

    override fun dump() {
        lruCache.evictAll()
    }
}
