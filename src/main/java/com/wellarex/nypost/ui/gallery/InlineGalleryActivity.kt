/*
 * Gallery activity that inserts ad pages among image pages at a configured frequency. Ad
 * configuration comes from vendor extensions when present, otherwise from a remote-config JSON
 * string parsed with gson. Each helper re-reads the configuration, so a call to
 * getGalleryItemsByIndex resolves it several times.
 */
package com.wellarex.nypost.ui.gallery

import br.com.golmobile.nypost.R
import com.news.screens.models.ImageData
import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.ui.NYPContainerInfo
import com.wellarex.nypost.ui.NYPVendorExtensions
import com.wellarex.nypost.ui.gallery.models.AdGalleryItem
import com.wellarex.nypost.ui.gallery.models.GalleryItem
import javax.inject.Inject

class InlineGalleryActivity : AbsGalleryActivity() {

    @Inject
    lateinit var remoteConfig: NewskitFirebaseRemoteConfig

    /**
     * runCatching turns malformed JSON into null, which counts as no configuration.
     */
    private fun getRemoteSlideshowAdConfig() = remoteConfig.getString("nyp_slideshow_adconfig")?.let {
        runCatching {
            gson.fromJson(it, NYPVendorExtensions.SlideshowAdConfiguration::class.java)
        }.getOrNull()
    }

    private fun getSlideshowAdConfiguration(): NYPVendorExtensions.SlideshowAdConfiguration? =
        nypVendorExtensions?.slideshowAdConfiguration ?: getRemoteSlideshowAdConfig()

    /**
     * No configuration or no frequency gives 0.
     */
    private fun getAdFrequency(): Int = getSlideshowAdConfiguration()?.frequency?: 0

    /**
     * Frequency minus one, floored at 0: frequency 4 gives a step of 3, while 1 or 0 give 0, which
     * turns ads off.
     */
    private fun getAdFrequencyIndex(): Int = (getAdFrequency() - 1).let {
        it.takeUnless { it <= 0 }?: 0
    }

    override fun inject() {
        super.inject()
        (application as NYPostApp).nypnkComponent().inject(this)
    }

    override val layoutId: Int get() = R.layout.activity_gallery_inline

    override fun getGalleryItemsByIndex(index: Int, imageData: ImageData): List<GalleryItem> {
        val result = super.getGalleryItemsByIndex(index, imageData).toMutableList()
        // With a step of 3, indexes 3, 6, 9 and so on get an ad after their images; index 0 never
        // does.
        if (index > 0 && getAdFrequencyIndex() > 0) {
            index.mod(getAdFrequencyIndex()).let { galleryIndexMod ->
                if (galleryIndexMod == 0) {
                    index.div(getAdFrequencyIndex()).let {
                        // The slot number is index divided by step, reduced mod 5 only above 5.
                        // For example, with a step of 3, index 15 gives 5 and index 18 gives 6,
                        // which becomes 1.
                        if (it > 5) it.mod(5) else it
                    }.let {
                        // The ad is added only if the configuration still resolves on this call.
                        getSlideshowAdConfiguration()?.let { adConfig ->
                            result.add(AdGalleryItem(this, adConfig, it, containerInfo as? NYPContainerInfo))
                        }
                    }
                }
            }
        }
        return result.toList()
    }
}
