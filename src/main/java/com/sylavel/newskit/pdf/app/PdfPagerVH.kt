/*
 * Holds one full-page view for the pager: a zoomable image view plus a progress bar. loadPage
 * shows the bar and starts a Glide load of the page bitmap into the zoomable view, and the shared
 * request listener hides the bar on success or failure. It is a plain holder, not a RecyclerView
 * one, and PdfViewPagerAdapter uses it as the pager's page object.
 */
package com.sylavel.newskit.pdf.app

import android.graphics.Bitmap
import android.view.View
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.sylavel.newskit.pdf.R
import com.sylavel.newskit.pdf.api.PdfInfo
import com.sylavel.newskit.pdf.glide.PdfPageGlideModel
import com.sylavel.newskit.pdf.glide.ScaleImageViewTarget

open class PdfPagerVH(val itemView: View) {

    protected val image: SubsamplingScaleImageView? = itemView.findViewById(R.id.image)
    protected val progress: ProgressBar? = itemView.findViewById(R.id.progress)

    open fun loadPage(pdfInfo: PdfInfo, page: Int) {
        // A layout without the zoomable view loads nothing and leaves the progress bar as it is.
        val image = image ?: return
        progress?.visibility = View.VISIBLE
        // Renders the page at its original size so the view can zoom into it
        Glide.with(itemView)
            .asBitmap()
            .listener(requestListener)
            .load(PdfPageGlideModel(pdfInfo.uri, page))
            .priority(Priority.IMMEDIATE)
            .override(Int.MIN_VALUE, Int.MIN_VALUE)
            .into(ScaleImageViewTarget(image))
    }

    // Hides the progress indicator once loading ends, either way
    protected open val requestListener: RequestListener<Bitmap> = object : RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            progress?.visibility = View.GONE
            // Returning false lets Glide still pass the failure on to the target.
            return false
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            progress?.visibility = View.GONE
            // Returning false lets Glide still deliver the bitmap to ScaleImageViewTarget.
            return false
        }
    }
}
