/*
 * Runs FullscreenGalleryActivity, which pages with a ViewPager, and
 * FullscreenImageGalleryActivity, which pages with a ViewPager2. Both get one intent of three
 * images that starts at index 1. Two tests move the pager to index 2, press back and read the
 * index returned in the result intent. A third test opens the first gallery with an empty image
 * list and checks that its adapter holds no pages.
 */
package com.sylavel.newskit.ui.article

import com.sylavel.newskit.views
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.news.screens.models.Image
import com.news.screens.models.ImageData
import com.sylavel.newskit.NewsKitTestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Both full-screen galleries open at the asked image and hand back the index of the image last shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NewsKitTestApp::class)
class GalleryActivitiesTest {

    /**
     * Builds three ImageData whose URLs start with the newsapp.host system property. Both gallery
     * classes read these extras under FullscreenGalleryActivity's keys. Starting at index 1 lets a
     * test tell a moved pager (2) apart from the start index and from the -1 default in
     * resultIndex.
     */
    private fun intent(activity: Class<out Activity>) = Intent(ApplicationProvider.getApplicationContext(), activity)
        .putExtra(FullscreenGalleryActivity.EXTRA_IMAGE_DATA, ArrayList((0 until 3).map { i ->
            ImageData().apply { image = Image(System.getProperty("newsapp.host") + "/media/images/g$i.png?w=64&h=64"); caption = "Photo $i" }
        }))
        .putExtra(FullscreenGalleryActivity.EXTRA_COLOR_STYLE, HashMap<String, Any>())
        .putExtra(FullscreenGalleryActivity.EXTRA_CURRENT_INDEX, 1)

    /**
     * Idles the main looper so pending page changes settle, then presses back. The gallery must
     * finish with RESULT_OK and put its index in the result extras; if it does not, getIntExtra
     * yields -1.
     */
    private fun resultIndex(activity: Activity): Int {
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent.getIntExtra(FullscreenGalleryActivity.RESULT_CURRENT_INDEX, -1)
    }

    @Test
    fun galleryReturnsTheIndexOfTheImageLastShown() {
        val activity = Robolectric.buildActivity(FullscreenGalleryActivity::class.java,
            intent(FullscreenGalleryActivity::class.java)).setup().get()
        val pager = views(activity.window.decorView).filterIsInstance<ViewPager>().first()
        assertEquals(1, pager.currentItem)
        pager.currentItem = 2
        assertEquals(2, resultIndex(activity))
    }

    @Test
    fun aGalleryWithoutImagesOpens() {
        // Extras put here replace the ones intent() set under the same keys, so this gallery gets
        // an empty list and start index 0.
        val intent = intent(FullscreenGalleryActivity::class.java)
            .putExtra(FullscreenGalleryActivity.EXTRA_IMAGE_DATA, ArrayList<ImageData>())
            .putExtra(FullscreenGalleryActivity.EXTRA_CURRENT_INDEX, 0)
        val activity = Robolectric.buildActivity(FullscreenGalleryActivity::class.java, intent).setup().get()
        assertEquals(0, views(activity.window.decorView).filterIsInstance<ViewPager>().first().adapter!!.count)
    }

    @Test
    fun imageGalleryReturnsTheIndexOfTheImageLastShown() {
        val activity = Robolectric.buildActivity(FullscreenImageGalleryActivity::class.java,
            intent(FullscreenImageGalleryActivity::class.java)).setup().get()
        val pager = views(activity.window.decorView).filterIsInstance<ViewPager2>().first()
        assertEquals(1, pager.currentItem)
        // Passing false turns off smooth scrolling, so the page changes at once instead of after
        // an animation.
        pager.setCurrentItem(2, false)
        assertEquals(2, resultIndex(activity))
    }
}
