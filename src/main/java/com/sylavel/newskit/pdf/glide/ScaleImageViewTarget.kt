/*
 * Glide target that shows a loaded page bitmap in a SubsamplingScaleImageView and recycles the
 * view when Glide clears the resource. Failed loads leave the view untouched.
 */
package com.sylavel.newskit.pdf.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

open class ScaleImageViewTarget(view: SubsamplingScaleImageView) : CustomViewTarget<SubsamplingScaleImageView, Bitmap>(view) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // cachedBitmap keeps the view from recycling the bitmap, which Glide still owns.
        view.setImage(ImageSource.cachedBitmap(resource))
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {

    }

    override fun onResourceCleared(placeholder: Drawable?) {
        // Drops the view's hold on the cleared bitmap.
        view.recycle()
    }
}
