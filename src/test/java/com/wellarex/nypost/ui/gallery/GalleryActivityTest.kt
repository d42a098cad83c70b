package com.wellarex.nypost.ui.gallery

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import br.com.golmobile.nypost.AppTestRunner
import br.com.golmobile.nypost.R
import com.news.screens.models.Image
import com.news.screens.models.ImageData
import com.sylavel.newskit.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import standin.server.StandInServers

/** The photo and inline galleries show an article's images (the stand-in's) and page between them. */
@RunWith(AppTestRunner::class)
class GalleryActivityTest {

    private fun image(id: String, caption: String) = ImageData(Image().apply {
        url = StandInServers.start().baseUrl() + "/media/images/$id.png?w=600&h=400"
    }).apply { this.caption = caption }

    @Test
    fun bothGalleriesShowTheImagesAndPageBetweenThem() {
        val images = listOf(image("city-council-budget", "The council chamber"), image("harbor-park", "The new pier"))
        for (inline in listOf(false, true)) {
            val intent = AbsGalleryActivity.createIntent(ApplicationProvider.getApplicationContext(), images, 0,
                "Gallery", "City council passes budget", null, null, null, inline)
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<AbsGalleryActivity>, intent).setup().get()
            val page = activity.findViewById<TextView>(R.id.article_gallery_actual_page)
            val caption = activity.findViewById<TextView>(R.id.tv_galleryitem_caption)
            assertEquals("1/2", page.text.toString())
            assertEquals("The council chamber", caption.text.toString())

            activity.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
            waitFor { page.text.toString() == "2/2" }
            assertEquals("2/2", page.text.toString())
            assertEquals("The new pier", caption.text.toString())
            assertEquals("City council passes budget", activity.findViewById<TextView>(R.id.article_gallery_title).text.toString())
        }
    }
}
