/*
 * Checks LRUMemoryCache against a settable clock. An entry with expiredAt 2,000 is served while
 * now is 1,000, and a different first key misses. At 2,001 it is readable only with acceptExpired,
 * and after dump() it is gone even then.
 */
package com.news.screens.repository.cache

import com.news.screens.util.time.TimeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LRUMemoryCacheTest {

    private var now = 1_000L
    private val cache = LRUMemoryCache(1, object : TimeProvider {
        override fun getCurrentTimeMillis() = now
    })

    @Test
    fun freshEntriesAreServedAndExpiredOnesOnlyOnRequest() {
        cache.write("app", "home", "theater", expiredAt = 2_000L)
        assertEquals("theater", cache.read("app", "home", acceptExpired = false))
        assertNull(cache.read("other", "home", acceptExpired = false))

        // One millisecond past expiredAt.
        now = 2_001L
        assertNull(cache.read("app", "home", acceptExpired = false))
        assertEquals("theater", cache.read("app", "home", acceptExpired = true))

        cache.dump()
        assertNull(cache.read("app", "home", acceptExpired = true))
    }
}
