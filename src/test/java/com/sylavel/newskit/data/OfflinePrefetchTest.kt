/*
 * Reads an article and a collection with OnlyLocalData, so that only the cache answers, both
 * before and after prefetchManifest. The article must be absent at first, and both must be present
 * once the completion callback has set done.
 */
package com.sylavel.newskit.data

import androidx.test.core.app.ApplicationProvider
import com.news.screens.repository.RepositorySource.OnlyLocalData
import com.sylavel.newskit.NewsKitTestApp
import com.sylavel.newskit.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The offline manager fetches the manifest and prefetches what it lists, which is then read from the cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NewsKitTestApp::class)
class OfflinePrefetchTest {

    @Test
    fun prefetchesTheManifestsArticlesAndCollectionsIntoTheCache() {
        val manager = ApplicationProvider.getApplicationContext<NewsKitTestApp>().offlineManager as OfflineManagerImpl
        fun article() = runBlocking { manager.articleRepository.obtain("subway-signals", source = OnlyLocalData) }
        fun collection() = runBlocking { manager.collectionRepository.obtain("sports", source = OnlyLocalData) }
        assertNull(article())

        var done = false
        // waitFor runs the main looper while prefetching goes on, and gives up after about 10 s.
        // The next assertion then reports a prefetch that never finished.
        manager.prefetchManifest { done = true }
        waitFor { done }
        assertTrue(done)
        assertTrue(article()?.title, article()?.title!!.startsWith("New subway signals"))
        assertEquals("Sports", collection()?.name)
    }
}
