/*
 * A gallery screen that layers bookmarking, sharing and interstitial ads on top of
 * AbsGalleryActivity. Its page listener wraps the parent's listener and counts swipes. When the
 * count reaches the configured slide frequency, it shows an interstitial. The interstitial is
 * prepared in onStart and released in onStop, so inject() must have set interstitialTrigger before
 * the activity starts. The options menu is kept in a field, which lets toggleBookmarkedButton
 * repaint the save icon after each bookmark toggle; handleSaveAction also flips the stored state,
 * shows a toast and sends a BookmarkEvent.
 */
package com.wellarex.nypost.ui.gallery

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewpager.widget.ViewPager

import br.com.golmobile.nypost.R

import com.news.screens.events.BookmarkEvent
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ui.ArticleShareContent
import com.sylavel.newskit.ui.ArticleShareIcon
import com.sylavel.newskit.ui.article.InterstitialTrigger
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.events.AnalyticEvent
import com.wellarex.nypost.utils.NypToast
import com.wellarex.nypost.utils.sharing.getBottomSheetChooserBuilder

import timber.log.Timber

class PhotosGalleryActivity : AbsGalleryActivity() {

    /**
     * Assigned by the component in inject(); onStart and onStop read it, so reaching them before
     * injection throws UninitializedPropertyAccessException.
     */
    lateinit var interstitialTrigger: InterstitialTrigger
    /**
     * Null until onCreateOptionsMenu runs, and toggleBookmarkedButton does nothing while it is
     * null.
     */
    private var menu: Menu? = null
    /**
     * While true, swipes are not counted toward the next interstitial; both ad load callbacks set
     * it back to false.
     */
    var adLoading: Boolean = false
    /**
     * Swipes since the last interstitial was shown.
     */
    var swipedScreens = 0

    // Wraps the parent's listener and shows an interstitial every few swiped slides
    override val onPageSelectedListener: ViewPager.SimpleOnPageChangeListener = super.onPageSelectedListener.let { superPageSelected ->
        object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Calls both the base no-op and the parent's listener, so the gallery's own page
                // handling still runs before any ad logic.
                super.onPageSelected(position)
                superPageSelected.onPageSelected(position)
                if (!adLoading) {
                    swipedScreens++
                    nypVendorExtensions?.interstitialConfiguration?.gallerySlidesFrequency?.toInt()?.let { slidesFrequency ->
                        if (swipedScreens > 0 && swipedScreens % slidesFrequency == 0) {
                            swipedScreens = 0
                            interstitialTrigger.showInterstitialAd(this@PhotosGalleryActivity)
                        }
                    }
                }
            }
        }
    }
    override val layoutId = R.layout.activity_gallery
    private val articleShareIcon: ArticleShareIcon by lazy { ArticleShareIcon(this) }

    override fun onStart() {
        super.onStart()
        // Loaded each time the screen becomes visible and released again in onStop.
        prepareInterstitialAd()
    }

    override fun onStop() {
        super.onStop()
        interstitialTrigger.cleanupInterstitialAd()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateShareIcon()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        articleMetadata?.let {
            menuInflater.inflate(R.menu.article_menu, menu)
            // A metadata entry without an id is looked up under the empty string.
            val isStored = bookmarkManager.isStored(it.id ?: "")
            toggleBookmarkedButton(isStored)
            articleShareIcon.onCreateOptionsMenu(menu)
        }

        // Returns true even when no metadata was present and nothing was inflated.
        return true
    }

    override fun inject() {
        super.inject()
        (application as NYPostApp).nypnkComponent().inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_share -> {
                val (articleTitle, articleUrl) = (articleMetadata?.title) to (articleMetadata?.shareUrl)
                if (articleTitle != null && articleUrl != null) {
                    getBottomSheetChooserBuilder(supportFragmentManager, this, articleTitle, articleUrl).show()
                    val event = AnalyticEvent()
                    event.category = "share"
                    event.label = articleUrl
                    // The analytics event is sent only when the chooser was actually shown.
                    eventBus.send(event)
                }
            }
            R.id.save_action -> {
                if (articleMetadata != null) {
                    handleSaveAction()
                }
            }
        }

        // Always delegates to super, so the parent still sees the items handled here.
        return super.onOptionsItemSelected(item)
    }

    private fun handleSaveAction() {
        // Copied into locals so both values can be smart-cast to non-null after the check.
        val (articleMetada, articleId) = articleMetadata to (articleMetadata?.id)
        if (articleMetada != null && articleId != null) {
            // The state read before the change decides everything below: a stored article is
            // deleted, the toast says it was removed and the icon switches to the outline.
            val isStored = bookmarkManager.isStored(articleId)
            if (isStored) {
                bookmarkManager.delete(articleId)
            } else {
                bookmarkManager.add(articleMetada)
            }
            //Show bookmark state message
            NypToast.showToast(this, getString(if (isStored) R.string.bookmark_removed else R.string.article_saved))
            //Update bookmark button
            toggleBookmarkedButton(!isStored)

            // The event carries the new bookmarked state and is skipped when there is no container
            // info.
            containerInfo?.let { containerInfo ->
                eventBus.send(
                        BookmarkEvent(
                                containerInfo,
                                !isStored
                        )
                )
            }
        }
    }

    private fun updateShareIcon() {
        val (url, containerInfo) = articleMetadata?.shareUrl to containerInfo
        if (url != null && containerInfo != null) {
            // articleMetadata cannot be null here because url was read from it.
            articleShareIcon.setTarget(ArticleShareContent.Builder(this, containerInfo)
                    .setText(this.articleTitle)
                    .setThumbnailUrl(articleMetadata!!.thumbnailUrl)
                    .create())
        } else {
            // Hidden when either the share URL or the container info is missing.
            articleShareIcon.hide()
        }
    }

    private fun prepareInterstitialAd() {
        // Without vendor extensions no interstitial is prepared.
        nypVendorExtensions?.let { vendorExt ->
            interstitialTrigger.prepareInterstitialAd(this, vendorExt, object : AdLoadListener {
                override fun onError() {
                    Timber.e("interstitial ad failed to load: ")
                    adLoading = false
                }

                override fun onSuccess() {
                    Timber.e("interstitial ad loaded")
                    adLoading = false
                }
            })
        }
    }

    private fun toggleBookmarkedButton(isBookmarked: Boolean) {
        menu?.findItem(R.id.save_action)?.let {
            it.setIcon(if (isBookmarked) R.drawable.ic_bookmark else R.drawable.ic_bookmark_border)
            // The tint is reapplied because setIcon replaces the drawable.
            it.icon?.let { DrawableCompat.setTint(it, ContextCompat.getColor(this, R.color.color_icons)) }
            it.isVisible = true
        }
    }
}
