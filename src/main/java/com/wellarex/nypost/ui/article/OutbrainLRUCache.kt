package com.wellarex.nypost.ui.article

import android.util.LruCache

import com.fentario.OBSDK.Entities.OBRecommendationsResponse

/**
 * Counts entries, not bytes. Once 50 requests are stored, the least recently used response is
 * evicted.
 */
class OutbrainLRUCache:
    LruCache<ObCacheRequest, OBRecommendationsResponse>(CAPACITY) {
    private companion object {
        // Will save max 50 entries
        const val CAPACITY = 50
    }
}
