/*
 * Builds gallery intents through AbsGalleryActivity.createIntent from ImageData items whose URLs
 * point at the server StandInServers.start() runs. Each intent is run through whichever gallery
 * class it names. The first test checks the page counter, caption and title as the pager moves.
 * The second gives the inline gallery a slideshow ad configuration and reads the unit ids its ad
 * views request from the shared BaseAdView.REQUESTED.
 */
package com.wellarex.nypost.ui.gallery

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import br.com.golmobile.nypost.AppTestRunner
import br.com.golmobile.nypost.R
import com.google.android.gms.ads.BaseAdView
import com.sylavel.ads.google.adunits.DFPAdUnit
import com.news.screens.models.Image
import com.news.screens.models.ImageData
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.frames.params.NYPAdFrameParams
import com.wellarex.nypost.ui.NYPVendorExtensions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import standin.server.StandInServers

/** The photo and inline galleries show an article's images (the stand-in's) and page between them. */
@RunWith(AppTestRunner::class)
class GalleryActivityTest {

    /**
     * Each image URL carries a w=600&h=400 query. The caption set here is the text the caption
     * view shows for that page.
     */
    private fun image(id: String, caption: String) = ImageData(Image().apply {
        url = StandInServers.start().baseUrl() + "/media/images/$id.png?w=600&h=400"
    }).apply { this.caption = caption }

    @Test
    fun bothGalleriesShowTheImagesAndPageBetweenThem() {
        val images = listOf(image("city-council-budget", "The council chamber"), image("harbor-park", "The new pier"))
        // The loop runs false, then true, so the same checks run against the plain gallery and
        // then the inline one.
        for (inline in listOf(false, true)) {
            val intent = AbsGalleryActivity.createIntent(ApplicationProvider.getApplicationContext(), images, 0,
                "Gallery", "City council passes budget", null, null, null, inline)
            // createIntent picks the activity class, so the class is read back from the intent's
            // component.
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<AbsGalleryActivity>, intent).setup().get()
            val page = activity.findViewById<TextView>(R.id.article_gallery_actual_page)
            val caption = activity.findViewById<TextView>(R.id.tv_galleryitem_caption)
            // The counter shows the one-based page over the page count, so the first of two images
            // reads 1/2.
            assertEquals("1/2", page.text.toString())
            assertEquals("The council chamber", caption.text.toString())

            // The pager is moved by setting its item. The counter and caption update after that,
            // which is why the test waits.
            activity.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
            waitFor { page.text.toString() == "2/2" }
            assertEquals("2/2", page.text.toString())
            assertEquals("The new pier", caption.text.toString())
            assertEquals("City council passes budget", activity.findViewById<TextView>(R.id.article_gallery_title).text.toString())
        }
    }

    @Test
    fun eachAdSlideAsksForItsOwnSlot() {
        val images = listOf("The council chamber", "The new pier", "The playground").map { image("harbor-park", it) }
        // An ad after every image but the first, all from the article's one slideshow ad configuration.
        val extensions = NYPVendorExtensions().apply {
            slideshowAdConfiguration = NYPVendorExtensions.SlideshowAdConfiguration().apply {
                frequency = 2
                ad = NYPAdFrameParams().apply { providers = listOf(DFPAdUnit().apply { name = DFPAdUnit.NAME; size = "banner"; unitId = "/5850/gallery/{slot}" }) }
            }
        }
        // REQUESTED is reached through the class, so it outlives any one activity. Clearing it
        // leaves only this gallery's requests.
        BaseAdView.REQUESTED.clear()
        val intent = AbsGalleryActivity.createIntent(ApplicationProvider.getApplicationContext(), images, 0,
            "Gallery", "Harbor park reopens", null, extensions, null, true)
        Robolectric.buildActivity(InlineGalleryActivity::class.java, intent).setup()
        waitFor { BaseAdView.REQUESTED.size >= 2 }
        // With three images and frequency 2, the test expects two ad slides. Each slide puts its
        // own number, 1 and then 2, in place of {slot} in the unit id.
        assertEquals(listOf("/5850/gallery/1", "/5850/gallery/2"), BaseAdView.REQUESTED.toList())
    }
}
