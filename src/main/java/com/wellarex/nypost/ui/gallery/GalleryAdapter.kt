/*
 * Pager adapter whose pages are each gallery item's own view. Creating a page prepares the item by
 * kind: ad items show a swipe label except on the last page, and image items fade in and forward
 * clicks to onClickBlock. Then the view is added to the container. Destroying a page removes the
 * view and tells the item to release it.
 */
package com.wellarex.nypost.ui.gallery

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.viewpager.widget.PagerAdapter
import br.com.golmobile.nypost.R
import com.wellarex.nypost.ui.gallery.models.AdGalleryItem
import com.wellarex.nypost.ui.gallery.models.GalleryImageItem
import com.wellarex.nypost.ui.gallery.models.GalleryItem

class GalleryAdapter(private val galleryItems: List<GalleryItem>) : PagerAdapter() {

    /**
     * The click listener reads this property at click time, so reassigning it also affects pages
     * already created.
     */
    var onClickBlock: () -> Unit = {}

    override fun getCount(): Int = galleryItems.size

    /**
     * The object returned by instantiateItem is the view itself, so the page key is matched by
     * equality with the view.
     */
    override fun isViewFromObject(view: View, other: Any): Boolean = view == other

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        galleryItems[position].let {
            when (it) {
                is AdGalleryItem -> {
                    // With 5 items, positions 0 to 3 show the swipe label and position 4 does not.
                    it.setShowSwipeLabelTxt(position != count - 1)
                }
                is GalleryImageItem -> {
                    it.animate(AnimationUtils.loadAnimation(container.context, R.anim.fade_in))
                    it.getView()?.setOnClickListener { onClickBlock() }
                }
            }
            // The returned view doubles as the page key checked by isViewFromObject.
            return it.getView()?.let { view ->
                container.addView(view)
                view
            } ?: {}
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, other: Any) {
        (other as? View)?.let {
            container.removeView(it)
        }
        // getOrNull ignores positions past the end of the list.
        galleryItems.getOrNull(position)?.destroyView()
    }
}
