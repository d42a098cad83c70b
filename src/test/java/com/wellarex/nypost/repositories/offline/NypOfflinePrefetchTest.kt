/*
 * Runs the offline manager's manifest prefetch until its callback fires, then reads articles back
 * with OnlyLocalData, so only stored data can answer. One stored article shows the manifest's
 * articles were saved. In kit-frames, the ad frame must remain while kit-frames-screen must be
 * gone, so only the removed type is dropped.
 */
package com.wellarex.nypost.repositories.offline

import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.StartApp
import com.news.screens.repository.RepositorySource.OnlyLocalData
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's offline prefetch stores the manifest's articles; a frame of a type the app removes is dropped alone. */
class NypOfflinePrefetchTest : StartApp.AppTest() {

    @Test
    fun storesTheManifestsArticlesWithoutTheRemovedFrame() {
        // The cast to NypOfflineManager exposes its articleRepository.
        val manager = ApplicationProvider.getApplicationContext<NewsKitApplication>().offlineManager as NypOfflineManager
        // Reads from local storage only, so finding an article proves the prefetch stored it.
        fun article(id: String) = runBlocking { manager.articleRepository.obtain(id, source = OnlyLocalData) }

        var done = false
        // The completion callback only sets the flag that waitFor polls.
        manager.prefetchManifest { done = true }
        waitFor { done }
        assertTrue(done)
        assertEquals("subway-signals", article("subway-signals")?.id)
        val frames = article("kit-frames")!!.container!!.frames!!.map { it.id }
        // The list of frame ids is the failure message, so a failure shows what was stored.
        assertTrue(frames.toString(), "kit-frames-ad" in frames)
        assertFalse(frames.toString(), "kit-frames-screen" in frames)
    }
}
