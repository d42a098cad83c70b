/*
 * Singleton LruCache from ObCacheRequest keys to recommendation responses. Each entry counts as
 * one, so once it passes 50 entries the least recently used one is evicted.
 */
package com.wellarex.nypost.ui.article

import android.util.LruCache

import com.fentario.OBSDK.Entities.OBRecommendationsResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OutbrainLRUCache @Inject constructor():
    LruCache<ObCacheRequest, OBRecommendationsResponse>(CAPACITY) {
    private companion object {
        // Will save max 50 entries
        const val CAPACITY = 50
    }
}
